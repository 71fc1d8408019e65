/*
 * Builds the alert shown after an email change succeeds. It has a title, a subtitle passed as the
 * description, and one confirm item whose action is a ChangeEmailCloseAlert with section "ok" and
 * action "success".
 */
package com.sybenia.playplex.tv.account.edit.internal.alert.spec

import android.content.res.Resources
import com.sybenia.playplex.tv.account.edit.R
import com.sybenia.playplex.tv.account.edit.internal.alert.ChangeEmailCloseAlert
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

internal class ChangeEmailSuccessSpec @Inject constructor(
    private val resources: Resources
) {
    /**
     * Every string is looked up anew on each call, with nothing cached. The item label uses
     * getText, which keeps any styling in the string resource, while title and description use
     * plain getString.
     */
    fun createAlertSpec(): TvAlertSpec {
        return TvAlertSpec(
            title = resources.getString(R.string.tv_account_edit_change_email_success_title),
            description = resources.getString(R.string.tv_account_edit_change_email_success_subtitle),
            menuItems = listOf(
                ActionMenuItem(
                    action = ChangeEmailCloseAlert(
                        section = "ok",
                        action = "success"
                    ),
                    title = resources.getText(R.string.tv_account_edit_success_generic_action)
                )
            )
        )
    }
}
