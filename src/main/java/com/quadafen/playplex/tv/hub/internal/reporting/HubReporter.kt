/*
 * Turns top-navigation mode changes into analytics calls. When a previous mode exists, it sends
 * three things: the item-select report built by HubReportFactory, a screen track from the old mode
 * to the new one, and, if asked, a navigation-click report. That click report names the clicked
 * item and is attached to the old mode's page. Reselecting the same mode also resets the
 * navigation id. trackMode records a single screen without any from-to report.
 */
package com.quadafen.playplex.tv.hub.internal.reporting

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.tv.navigation.TvMode
import com.quadafen.playplex.tv.reporting.CommonTvScreenTracker
import com.quadafen.playplex.tv.reporting.settings.TvSettingsSectionNameHolder
import javax.inject.Inject

internal class HubReporter @Inject constructor(
    private val tvScreenTracker: CommonTvScreenTracker,
    private val navigationIdParamUpdater: NavIdParamUpdater,
    private val tracker: Tracker,
    private val hubReportFactory: HubReportFactory,
    private val settingsSectionNameHolder: TvSettingsSectionNameHolder,
    private val navigationClickedReporter: NavigationClickedReporter
) {

    fun reportModeChange(oldMode: TvMode?, newMode: TvMode, shouldSendNavigationClickedReport: Boolean) {
        // A null oldMode skips all reports. Because newMode is never null, the reset below cannot
        // run in that case either.
        if (oldMode != null) {
            reportNavigationItemSelected(oldMode, newMode)
            tvScreenTracker.trackFromTo(oldMode, newMode)

            if (shouldSendNavigationClickedReport) {
                // Live has no item name, so clicking into Live sends no click report. For example,
                // going from Home to Search sends "search" against the page ("content", "home",
                // "home").
                itemClicked(newMode)?.let { saName ->
                    reportEdenNavigationClicked(oldMode, saName)
                }
            }
        }

        // Selecting the already active mode resets the navigation id
        if (oldMode == newMode) {
            // This runs after the reports above, so reselecting a mode still sends them, with the
            // same old and new mode.
            navigationIdParamUpdater.setNavId("Home:Navigation Button")
        }
    }

    fun trackMode(mode: TvMode) {
        tvScreenTracker.trackCurrentScreen(mode)
    }

    private fun reportNavigationItemSelected(oldMode: TvMode, newMode: TvMode) {
        tracker.report(hubReportFactory.createTopNavigationItemSelectReport(oldMode, newMode))
    }

    private fun reportEdenNavigationClicked(oldMode: TvMode, itemClicked: String) {
        // Live and Privacy have no page report, so a click that starts from either one is not
        // reported here.
        edenPageViewReport(oldMode)?.let { pageReport ->
            navigationClickedReporter.fireNavigationClickedReport(
                pageReport,
                UiElement.NavigationItem(linkedHashMapOf(), itemClicked, 1)
            )
        }
    }

    private fun edenPageViewReport(mode: TvMode): PageViewReport? = when (mode) {
        is TvMode.Home -> PageViewReport("content", "home", "home")
        is TvMode.Search, TvMode.Browse -> PageViewReport("content", "search", "query")
        is TvMode.Live, TvMode.Privacy -> null
        is TvMode.Settings -> {
            // The Settings page report carries whichever settings section was clicked last.
            PageViewReport("settings", settingsSectionNameHolder.retrieveLastClickedItem())
        }
    }

    private fun itemClicked(mode: TvMode) = when (mode) {
        is TvMode.Home -> "home"
        is TvMode.Search, is TvMode.Browse -> "search"
        is TvMode.Live -> null
        is TvMode.Privacy -> "privacy"
        is TvMode.Settings -> "settings"
    }?.lowercase()
}
