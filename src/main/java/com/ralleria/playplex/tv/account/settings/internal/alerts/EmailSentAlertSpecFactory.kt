/*
 * Builds the confirmation alert shown after a verification email is resent. It reads the title,
 * the description and a single close menu item from app resources each time create is called, and
 * tags the alert with page info for reporting.
 */
package com.ralleria.playplex.tv.account.settings.internal.alerts

import android.content.res.Resources
import com.ralleria.playplex.tv.account.settings.R
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem
import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

internal class EmailSentAlertSpecFactory @Inject constructor(
    private val resources: Resources,
) {
    fun create(): TvAlertSpec {
        return TvAlertSpec(
            title = resources.getString(R.string.tv_settings_resend_email_success_title),
            description = resources.getString(R.string.tv_settings_resend_email_success_subtitle),
            menuItems = listOf(
                ActionMenuItem(
                    action = ResentMailCloseAction as MenuAction,
                    title = resources.getText(R.string.tv_settings_resend_email_success_action)
                )
            ),
            typePageInfo = TypePageInfo.ACCOUNT_VERIFICATION_EMAIL_SENT
        )
    }
}
