/*
 * Builds the alert shown when a password reset targets an account that does not exist. It has a
 * title made once at construction and two items: try again, which closes through
 * ResetPasswordCloseAlert, and create account, which uses CreateAccountAlert. It also sets a
 * page-info type for this case.
 */
package com.sybenia.playplex.tv.account.edit.internal.alert.spec

import android.content.res.Resources
import com.sybenia.playplex.tv.account.edit.R
import com.sybenia.playplex.tv.account.edit.internal.alert.CreateAccountAlert
import com.sybenia.playplex.tv.account.edit.internal.alert.ResetPasswordCloseAlert
import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

internal class NonexistentAccountSpec @Inject constructor(
    private val resources: Resources
) {
    /**
     * The string resource is wrapped in a Text together with the pair "br" mapped to a Text
     * holding a newline. It is resolved to a string with get(resources) only once, at
     * construction, so later resource changes are not picked up.
     */
    private val title = Text.of(R.string.tv_account_edit_reset_account_not_exist, "br" to Text.of("\n")).get(resources)

    /**
     * Menu order is fixed, with try again first and create account second. Both items share the
     * action "account-doesnt-exist" and differ only by section and action class. Handlers must
     * therefore switch on the class or on the section.
     */
    fun createAlertSpec(): TvAlertSpec {
        return TvAlertSpec(
            title = title,
            menuItems = listOf(
                ActionMenuItem(
                    action = ResetPasswordCloseAlert(
                        section = "try-again",
                        action = "account-doesnt-exist"
                    ),
                    title = resources.getText(R.string.tv_account_edit_error_generic_action)
                ),
                ActionMenuItem(
                    action = CreateAccountAlert(
                        section = "create-account",
                        action = "account-doesnt-exist"
                    ),
                    title = resources.getText(R.string.tv_account_edit_error_create_account_action)
                )
            ),
            typePageInfo = TypePageInfo.ACCOUNT_RESET_PASSWORD_ACCOUNT_DOES_NOT_EXIST
        )
    }
}
