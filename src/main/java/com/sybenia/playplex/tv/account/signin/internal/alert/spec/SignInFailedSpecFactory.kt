/*
 * Builds the generic sign-in failure alert, which has one close action and carries
 * ACCOUNT_SIGN_IN_FAILED page info. It also exposes the same title and description joined into one
 * string. Both parts come from getters that read Resources on each access, so the joined text and
 * the alert use the same resources.
 */
package com.sybenia.playplex.tv.account.signin.internal.alert.spec

import android.content.res.Resources
import com.sybenia.playplex.tv.account.signin.R
import com.sybenia.playplex.tv.account.signin.internal.alert.AlertMenuAction
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

internal class SignInFailedSpecFactory @Inject constructor(
    private val resources: Resources
) {
    /**
     * Joins title and description with one space. For example, "Sign in failed" and "Try again"
     * give "Sign in failed Try again". This works before the property declarations below because
     * they are getters, not initialized fields.
     */
    fun getFullError() = "$title $description"

    private val title: String
        get() = resources.getString(R.string.tv_account_signin_failed_title)

    private val description: String
        get() = resources.getString(R.string.tv_account_signin_failed_subtitle)

    fun createAlertSpec() = TvAlertSpec(
        title = title,
        description = description,
        menuItems = listOf(
            ActionMenuItem(
                action = AlertMenuAction.CLOSE_ALERT,
                title = resources.getText(R.string.tv_account_signin_error_generic_action)
            )
        ),
        typePageInfo = TypePageInfo.ACCOUNT_SIGN_IN_FAILED
    )
}
