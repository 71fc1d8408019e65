/*
 * Builds the error alert shown when the new password equals the current one. It has a cached title
 * and one item that closes through a ChangePasswordCloseAlert with section "try-again" and action
 * "same-password".
 */
package com.sybenia.playplex.tv.account.edit.internal.alert.spec

import android.content.res.Resources
import com.sybenia.playplex.tv.account.edit.R
import com.sybenia.playplex.tv.account.edit.internal.alert.ChangePasswordCloseAlert
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

internal class NewPasswordSameAsCurrentSpec @Inject constructor(
    val resources: Resources
) {
    /**
     * The title is read once, when the object is built, so later resource changes such as a locale
     * switch do not reach it. The button label, by contrast, is read on every call. Both resources
     * and this field are public.
     */
    val errorTitle: String = resources.getString(R.string.tv_account_edit_error_password_same_as_current)

    fun createAlertSpec(): TvAlertSpec {
        return TvAlertSpec(
            title = errorTitle,
            menuItems = listOf(
                ActionMenuItem(
                    action = ChangePasswordCloseAlert(
                        section = "try-again",
                        action = "same-password"
                    ),
                    title = resources.getText(R.string.tv_account_edit_error_generic_action)
                )
            )
        )
    }
}
