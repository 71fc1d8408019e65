/*
 * Builds the alert asking the user to verify their email address. The confirm action
 * (VERIFY_EMAIL) is listed first and the dismiss action (CLOSE_ALERT) second. Every string is read
 * from the injected Resources on each call, and no typePageInfo is passed.
 */
package com.sybenia.playplex.tv.account.signin.internal.alert.spec

import android.content.res.Resources
import com.sybenia.playplex.tv.account.signin.R
import com.sybenia.playplex.tv.account.signin.internal.alert.AlertMenuAction
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

internal class VerifyEmailSpecFactory @Inject constructor(private val resources: Resources) {
    /**
     * The two menu titles come from their own confirm and dismiss strings, not the generic action
     * text that the failure alerts share.
     */
    fun createAlertSpec() = TvAlertSpec(
        title = resources.getString(R.string.tv_account_signin_verify_email_title),
        description = resources.getString(R.string.tv_account_signin_verify_email_subtitle),
        menuItems = listOf(
            ActionMenuItem(
                action = AlertMenuAction.VERIFY_EMAIL,
                title = resources.getText(R.string.tv_account_signin_verify_email_confirm_action)
            ),
            ActionMenuItem(
                action = AlertMenuAction.CLOSE_ALERT,
                title = resources.getText(R.string.tv_account_signin_verify_email_dismiss_action)
            )
        )
    )
}
