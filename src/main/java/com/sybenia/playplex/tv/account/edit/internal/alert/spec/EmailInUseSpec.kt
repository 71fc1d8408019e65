/*
 * Builds the error alert for a new email address that is already in use. The title states the
 * error, and the single item carries the shared error action label.
 */
package com.sybenia.playplex.tv.account.edit.internal.alert.spec

import android.content.res.Resources
import com.sybenia.playplex.tv.account.edit.R
import com.sybenia.playplex.tv.account.edit.internal.alert.ChangeEmailCloseAlert
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

internal class EmailInUseSpec @Inject constructor(
    private val resources: Resources
) {
    /**
     * The item's action is a ChangeEmailCloseAlert with section "try-again" and action
     * "email-already-in-use". A new spec object is built on every call, and all strings are read
     * from resources each time.
     */
    fun createAlertSpec(): TvAlertSpec {
        return TvAlertSpec(
            title = resources.getString(R.string.tv_account_edit_error_email_in_use),
            menuItems = listOf(
                ActionMenuItem(
                    action = ChangeEmailCloseAlert(
                        section = "try-again",
                        action = "email-already-in-use"
                    ),
                    title = resources.getText(R.string.tv_account_edit_error_generic_action)
                )
            )
        )
    }
}
