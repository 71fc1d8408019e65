/*
 * Builds the alert shown after a successful sign-in. Its only menu action is SHOW_SUBSCRIPTION,
 * with no close item, and it passes no typePageInfo.
 */
package com.sybenia.playplex.tv.account.signin.internal.alert.spec

import android.content.res.Resources
import com.sybenia.playplex.tv.account.signin.R
import com.sybenia.playplex.tv.account.signin.internal.alert.AlertMenuAction
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

internal class SignInSuccessSpecFactory @Inject constructor(
    private val resources: Resources
) {
    /**
     * Strings are read on each call, so every spec is built fresh and nothing is kept between
     * calls.
     */
    fun createAlertSpec() = TvAlertSpec(
        title = resources.getString(R.string.tv_account_signin_success_title),
        description = resources.getString(R.string.tv_account_signin_success_subtitle),
        menuItems = listOf(
            ActionMenuItem(
                action = AlertMenuAction.SHOW_SUBSCRIPTION,
                title = resources.getText(R.string.tv_account_signin_continue_to_subscription_action)
            )
        )
    )
}
