/*
 * Reports navigation bar activity. A selection first updates the nav id parameter from the last
 * tracked page value and the entry's button id. It then sends two reports: one built by
 * SideNavEdenReportFactory and one item-select report. Expanding the bar sends a single
 * item-select report with placeholder values. Both item-select reports use the enhanced-nav
 * context.
 */
package com.zalravio.android.neutron.navigation.reporting

import com.zalravio.android.neutron.navigation.NavBarReporter
import com.zalravio.android.neutron.navigation.model.NavBarScreen
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.reports.NavigationItemSelectReport
import javax.inject.Inject

internal class SideNavReporter @Inject constructor(
    private val tracker: Tracker,
    private val sideNavEdenReportFactory: SideNavEdenReportFactory,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val reportValueTrackingManager: ReportValueTrackingManager<PageInfo>
) : NavBarReporter {

    /**
     * Both reports are built before the nav id changes, and the nav id is set before either report
     * is sent.
     */
    override fun onNavBarScreenSelected(navBarScreen: NavBarScreen, index: Int) {
        val edenReport = sideNavEdenReportFactory.create(navBarScreen, index)
        val interactionReport = createBentoItemClickedReport(navBarScreen, index)

        setNavId(getBentoButtonId(navBarScreen))

        tracker.report(edenReport)
        tracker.report(interactionReport)
    }

    fun onNavigationExpanded() {
        val reportToTrack = createBentoNavigationExpandedReport()

        tracker.report(reportToTrack)
    }

    private fun setNavId(buttonId: String) {
        val section = reportValueTrackingManager.lastReportValue
        // The nav id has the form section:enhanced-nav:buttonId, where section is the last
        // reported page value.
        navIdParamUpdater.setNavId("$section:$ENHANCED_NAV:$buttonId")
    }

    private fun createBentoItemClickedReport(navBarScreen: NavBarScreen, index: Int): NavigationItemSelectReport {
        return NavigationItemSelectReport(
            context = ENHANCED_NAV,
            action = getBentoDestination(navBarScreen),
            destination = "row${index + 1}-item1",
            section = reportValueTrackingManager.lastReportValue,
            buttonId = "${getBentoButtonId(navBarScreen)} button"
        )
    }

    private fun createBentoNavigationExpandedReport(): NavigationItemSelectReport {
        val currentReportValue = reportValueTrackingManager.lastReportValue

        return NavigationItemSelectReport(
            context = ENHANCED_NAV,
            action = "no destination",
            destination = "Not Applicable",
            section = currentReportValue,
            buttonId = "expand $ENHANCED_NAV"
        )
    }

    companion object {
        private const val ENHANCED_NAV = "enhanced-nav"
    }
}
