/*
 * Builds the error alert shown when the new email entered matches the current one. It has a title
 * and a single item that closes through a ChangeEmailCloseAlert.
 */
package com.sybenia.playplex.tv.account.edit.internal.alert.spec

import android.content.res.Resources
import com.sybenia.playplex.tv.account.edit.R
import com.sybenia.playplex.tv.account.edit.internal.alert.ChangeEmailCloseAlert
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

internal class NewEmailSameAsCurrentSpec @Inject constructor(
    private val resources: Resources
) {
    /**
     * The section is "try-again" and the action "must-use-new-email", which sets this alert apart
     * from the email-in-use error. Both use the same action class and button label. Strings are
     * read on each call.
     */
    fun createAlertSpec(): TvAlertSpec {
        return TvAlertSpec(
            title = resources.getString(R.string.tv_account_edit_change_email_new_email_same_as_current),
            menuItems = listOf(
                ActionMenuItem(
                    action = ChangeEmailCloseAlert(
                        section = "try-again",
                        action = "must-use-new-email"
                    ),
                    title = resources.getText(R.string.tv_account_edit_error_generic_action)
                )
            )
        )
    }
}
