/*
 * Builds the alert shown after a password change succeeds. It has a title and one confirm item
 * that closes through a ChangePasswordCloseAlert with section "ok" and action "success".
 */
package com.sybenia.playplex.tv.account.edit.internal.alert.spec

import android.content.res.Resources
import com.sybenia.playplex.tv.account.edit.R
import com.sybenia.playplex.tv.account.edit.internal.alert.ChangePasswordCloseAlert
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

internal class ChangePasswordSuccessSpec @Inject constructor(
    private val resources: Resources
) {
    /**
     * No description is passed, unlike the email success alert, so TvAlertSpec's default for that
     * field applies. The button reuses the shared success action label, read from resources on
     * each call.
     */
    fun createAlertSpec(): TvAlertSpec {
        return TvAlertSpec(
            title = resources.getString(R.string.tv_account_edit_change_password_success_title),
            menuItems = listOf(
                ActionMenuItem(
                    action = ChangePasswordCloseAlert(
                        section = "ok",
                        action = "success"
                    ),
                    title = resources.getText(R.string.tv_account_edit_success_generic_action)
                )
            )
        )
    }
}
