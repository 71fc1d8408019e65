/*
 * Builds the alert shown once a password reset has been requested. It has a title, a subtitle as
 * the description, one confirm item, and a page-info type marking the email-sent state.
 */
package com.sybenia.playplex.tv.account.edit.internal.alert.spec

import android.content.res.Resources
import com.sybenia.playplex.tv.account.edit.R
import com.sybenia.playplex.tv.account.edit.internal.alert.ResetPasswordCloseAlert
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

internal class ResetPasswordSuccessSpec @Inject constructor(
    private val resources: Resources
) {
    /**
     * The item closes through a ResetPasswordCloseAlert with section "ok" and action "confirm".
     * That is the same close class the nonexistent-account alert uses for try again, so the
     * section and action strings are what tell them apart. Strings are read on each call.
     */
    fun createAlertSpec(): TvAlertSpec {
        return TvAlertSpec(
            title = resources.getString(R.string.tv_account_edit_reset_password_success_title),
            description = resources.getString(R.string.tv_account_edit_reset_password_success_subtitle),
            menuItems = listOf(
                ActionMenuItem(
                    action = ResetPasswordCloseAlert(
                        section = "ok",
                        action = "confirm"
                    ),
                    title = resources.getText(R.string.tv_account_edit_success_generic_action)
                )
            ),
            typePageInfo = TypePageInfo.ACCOUNT_RESET_PASSWORD_EMAIL_SENT
        )
    }
}
