/*
 * Builds the error alert shown when the new password and its confirmation differ. It has a title
 * cached at construction and one item that closes through a ChangePasswordCloseAlert.
 */
package com.sybenia.playplex.tv.account.edit.internal.alert.spec

import android.content.res.Resources
import com.sybenia.playplex.tv.account.edit.R
import com.sybenia.playplex.tv.account.edit.internal.alert.ChangePasswordCloseAlert
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

internal class UnmatchedPasswordSpec @Inject constructor(
    val resources: Resources
) {
    /**
     * The title is read once, when the object is built, while the button label is read on every
     * call. The close pair, "try-again" and "doesnt-match", matches IncorrectCurrentPasswordSpec's
     * exactly.
     */
    val errorTitle: String = resources.getString(R.string.tv_account_edit_error_password_unmatched)

    fun createAlertSpec(): TvAlertSpec {
        return TvAlertSpec(
            title = errorTitle,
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
