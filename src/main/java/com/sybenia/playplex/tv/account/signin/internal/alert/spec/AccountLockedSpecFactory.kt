/*
 * Builds the alert shown when sign-in fails because the account is locked. It reads every string
 * from the injected Resources each time a spec is built. The user can reset the password or close
 * the alert, and the spec carries ACCOUNT_LOCKED page info for reporting.
 */
package com.sybenia.playplex.tv.account.signin.internal.alert.spec

import android.content.res.Resources
import com.sybenia.playplex.tv.account.signin.R
import com.sybenia.playplex.tv.account.signin.internal.alert.AlertMenuAction
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

internal class AccountLockedSpecFactory @Inject constructor(
    private val resources: Resources
) {
    /**
     * Menu titles use getText, which returns a CharSequence and so keeps any styling in the string
     * resource. Title and description use getString, which returns plain text. Reset password is
     * listed before close.
     */
    fun createAlertSpec() = TvAlertSpec(
        title = resources.getString(R.string.tv_account_signin_failed_title),
        description = resources.getString(R.string.tv_account_signin_account_locked_subtitle),
        menuItems = listOf(
            ActionMenuItem(
                action = AlertMenuAction.RESET_PASSWORD,
                title = resources.getText(R.string.tv_account_signin_forgot_password)
            ),
            ActionMenuItem(
                action = AlertMenuAction.CLOSE_ALERT,
                title = resources.getText(R.string.tv_account_signin_account_locked_ok_action)
            )
        ),
        typePageInfo = TypePageInfo.ACCOUNT_LOCKED
    )
}
