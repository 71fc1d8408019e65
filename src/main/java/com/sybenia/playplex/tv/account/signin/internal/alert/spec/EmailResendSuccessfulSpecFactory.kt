/*
 * Builds the alert confirming that the verification email was resent, with a single close action.
 * It passes no typePageInfo, so the spec's default applies.
 */
package com.sybenia.playplex.tv.account.signin.internal.alert.spec

import android.content.res.Resources
import com.sybenia.playplex.tv.account.signin.R
import com.sybenia.playplex.tv.account.signin.internal.alert.AlertMenuAction
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

internal class EmailResendSuccessfulSpecFactory @Inject constructor(private val resources: Resources) {
    /**
     * A new spec is built on every call and nothing is cached. The close item reuses the generic
     * success action text rather than a string of its own.
     */
    fun createAlertSpec() = TvAlertSpec(
        title = resources.getString(R.string.tv_account_signin_resend_email_success_title),
        description = resources.getString(R.string.tv_account_signin_resend_email_success_subtitle),
        menuItems = listOf(
            ActionMenuItem(
                action = AlertMenuAction.CLOSE_ALERT,
                title = resources.getText(R.string.tv_account_signin_success_generic_action)
            )
        )
    )
}
