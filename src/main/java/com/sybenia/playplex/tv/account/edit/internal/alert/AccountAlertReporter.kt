/*
 * Sends a navigation-click analytics event for account alerts, placing the page under "settings"
 * with the caller's entity, template and extra path.
 */
package com.sybenia.playplex.tv.account.edit.internal.alert

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

class AccountAlertReporter @Inject constructor(
    private val navigationClickedReporter: NavigationClickedReporter
) {

    fun reportNavigationClicked(
        itemClicked: String,
        targetEntity: String,
        template: String,
        templateAdditional: String
    ) {
        // Page levels map in order. For example, the values ("password", "reset", "") give
        // settings / password / reset / "" for the clicked button.
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = PageViewReport(
                level1 = "settings",
                level2 = targetEntity,
                level3 = template,
                level4 = templateAdditional,
            ),
            elementRef = UiElement.NavigationItem(
                itemClicked = itemClicked
            )
        )
    }
}
