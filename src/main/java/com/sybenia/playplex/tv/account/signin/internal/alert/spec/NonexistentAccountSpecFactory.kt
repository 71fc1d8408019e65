/*
 * Builds the alert for a sign-in attempt on an account that does not exist. The user can close the
 * alert or go on to create an account. The title is formatted once per factory instance, while the
 * menu text is read per call. The spec has no description and carries ACCOUNT_NON_EXISTENT page
 * info.
 */
package com.sybenia.playplex.tv.account.signin.internal.alert.spec

import android.content.res.Resources
import com.sybenia.playplex.tv.account.signin.R
import com.sybenia.playplex.tv.account.signin.internal.alert.AlertMenuAction
import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

internal class NonexistentAccountSpecFactory @Inject constructor(
    private val resources: Resources
) {
    /**
     * Resolved once, when the instance is constructed, and reused by every createAlertSpec call. A
     * newline text is supplied as the "br" argument to the string resource.
     */
    private val title = Text.of(
        R.string.tv_account_signin_account_not_exist,
        "br" to Text.of("\n")
    ).get(resources)

    /**
     * Close is listed first and create account second.
     */
    fun createAlertSpec() = TvAlertSpec(
        title = title,
        menuItems = listOf(
            ActionMenuItem(
                action = AlertMenuAction.CLOSE_ALERT,
                title = resources.getText(R.string.tv_account_signin_error_generic_action)
            ),
            ActionMenuItem(
                action = AlertMenuAction.CREATE_ACCOUNT,
                title = resources.getText(R.string.tv_account_signin_error_create_account_action)
            )
        ),
        typePageInfo = TypePageInfo.ACCOUNT_NON_EXISTENT
    )
}
