/*
 * Builds the alert spec for an account that already exists. The spec has a title, a sign-in item
 * and a close item, and is tagged with the ACCOUNT_SIGN_UP_ACCOUNT_EXISTS page info.
 */
package com.sybenia.playplex.tv.account.signup.internal.alert.spec

import android.content.res.Resources
import com.sybenia.playplex.tv.account.signup.R
import com.sybenia.playplex.tv.account.signup.internal.alert.AlertMenuAction
import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

class AccountExistsSpec @Inject constructor(
    private val resources: Resources
) {
    /**
     * Resolved once per instance and reused by every spec it creates. The "br" argument puts a
     * newline into the title string.
     */
    private val title: CharSequence = Text.of(R.string.tv_account_signup_account_exists_error_title, "br" to Text.of("\n")).get(resources)

    /**
     * Items are listed in order, so SIGN_IN comes before CLOSE_ALERT. Each item pairs its action
     * with the text shown for it.
     */
    fun createAlertSpec(): TvAlertSpec {
        return TvAlertSpec(
            title = title,
            menuItems = listOf(
                ActionMenuItem(AlertMenuAction.SIGN_IN, resources.getText(R.string.tv_account_signup_alert_signin_action)),
                ActionMenuItem(AlertMenuAction.CLOSE_ALERT, resources.getText(R.string.tv_account_signup_error_generic_action)),
            ),
            typePageInfo = TypePageInfo.ACCOUNT_SIGN_UP_ACCOUNT_EXISTS
        )
    }
}
