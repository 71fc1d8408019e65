/*
 * Reports a back navigation from the legal policy detail page: one call sends a navigation-clicked
 * event with a content/legal/detail page view and a back navigation item.
 */
package com.quadafen.playplex.tv.policy.internal

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

class TvPolicyReporter @Inject constructor(
    private val navigationClickedReporter: NavigationClickedReporter
) {

    fun onBackPressed() {
        navigationClickedReporter.fireNavigationClickedReport(
            PageViewReport(
                level1 = "content",
                level2 = "legal",
                level3 = "detail"
            ),
            UiElement.NavigationItem(itemClicked = "back")
        )
    }
}
