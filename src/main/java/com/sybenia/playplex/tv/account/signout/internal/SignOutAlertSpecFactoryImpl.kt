/*
 * Builds the sign-out confirmation alert for the TV account screen. All text is read from
 * resources once, when the factory is injected: the title gets the app name in place of its
 * "Brand" placeholder, and the description and two action labels are read alongside it. create()
 * then puts those stored values into a TvAlertSpec, adding screen-reader versions of the title and
 * description and the page type used for reporting.
 */
package com.sybenia.playplex.tv.account.signout.internal

import android.content.res.Resources
import com.sybenia.playplex.tv.account.signout.R
import com.sybenia.playplex.tv.modulesapi.account.signout.SignOutAlertAction
import com.sybenia.playplex.tv.modulesapi.account.signout.SignOutAlertSpecFactory
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.quadafen.playplex.AccessibilityTextUtils
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

internal class SignOutAlertSpecFactoryImpl
    @Inject
    constructor(
        resources: Resources,
        private val appLocalConfig: AppLocalConfig,
        private val accessibilityTextUtils: AccessibilityTextUtils,
    ) : SignOutAlertSpecFactory {
        private val title = Text.of(
            Text.of(R.string.tv_account_signout_title),
            "Brand" to Text.of(appLocalConfig.appNameRes),
        ).get(resources)

        private val description: CharSequence = resources.getString(R.string.tv_account_signout_subtitle)

        // Cancel is listed before confirm, so the menu shows it first; each item carries the
        // SignOutAlertAction that identifies the choice.
        private val menuItems = listOf(
            ActionMenuItem(SignOutAlertAction.CANCEL, resources.getString(R.string.tv_account_signout_cancel_action)),
            ActionMenuItem(SignOutAlertAction.CONFIRM, resources.getString(R.string.tv_account_signout_confirm_action)),
        )

        // Each call returns a new spec but reuses the same title, description and item list.
        override fun create(): TvAlertSpec {
            return TvAlertSpec(
                title = title,
                titleTts = accessibilityTextUtils.formatBrandNameForAnnouncement(title),
                description = description,
                descriptionTts = accessibilityTextUtils.formatBrandNameForAnnouncement(description),
                menuItems = menuItems,
                typePageInfo = TypePageInfo.ACCOUNT_SIGN_OUT_CONFIRMATION,
            )
        }
    }
