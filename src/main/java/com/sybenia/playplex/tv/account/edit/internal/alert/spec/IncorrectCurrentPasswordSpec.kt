/*
 * Builds the error alert shown when the current password given for a password change is wrong. It
 * has a title and one item labelled with the shared error action text.
 */
package com.sybenia.playplex.tv.account.edit.internal.alert.spec

import android.content.res.Resources
import com.sybenia.playplex.tv.account.edit.R
import com.sybenia.playplex.tv.account.edit.internal.alert.ChangePasswordCloseAlert
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

internal class IncorrectCurrentPasswordSpec @Inject constructor(
    private val resources: Resources
) {
    /**
     * The close action's pair, "try-again" and "doesnt-match", is the same pair
     * UnmatchedPasswordSpec uses. Code that handles ChangePasswordCloseAlert therefore cannot tell
     * these two alerts apart by those strings alone.
     */
    fun createAlertSpec(): TvAlertSpec {
        return TvAlertSpec(
            title = resources.getString(R.string.tv_account_edit_error_incorrect_current_password),
            menuItems = listOf(
                ActionMenuItem(
                    action = ChangePasswordCloseAlert(
                        section = "try-again",
                        action = "doesnt-match"
                    ),
                    title = resources.getText(R.string.tv_account_edit_error_generic_action)
                )
            )
        )
    }
}
