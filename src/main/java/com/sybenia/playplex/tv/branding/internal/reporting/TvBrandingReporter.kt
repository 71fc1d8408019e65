/*
 * Reports a click on the TV privacy button to analytics. It reads the page info most recently
 * recorded by the tracking manager and turns it into a nav id labelled "privacy button". It then
 * sends a privacy-button report and a navigation-clicked event that names the "privacy" item. All
 * three effects happen in a single call with no state kept between calls.
 */
package com.sybenia.playplex.tv.branding.internal.reporting

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.reports.TvPrivacyButtonClickedReport
import javax.inject.Inject

class TvBrandingReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val reportValueTrackingManager: ReportValueTrackingManager<PageInfo>,
    private val navigationClickedReporter: NavigationClickedReporter
) {
    fun onPrivacyButtonClicked() {
        val lastReportValue = reportValueTrackingManager.lastReportValue

        // The nav id comes from the last recorded page info, so it reflects the page the user was
        // on when the button was pressed.
        navIdParamUpdater.setNavId(ReportingValues.NavId.from(lastReportValue, "privacy button"))
        tracker.report(TvPrivacyButtonClickedReport())

        // This is a second, separate event from the tracker report above, and it identifies the
        // element as the "privacy" navigation item.
        navigationClickedReporter.fireNavigationClickedReport(
            elementRef = UiElement.NavigationItem(itemClicked = "privacy")
        )
    }
}
