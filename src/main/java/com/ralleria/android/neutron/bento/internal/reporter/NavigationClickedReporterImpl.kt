/*
 * Builds navigation-click reports and sends each one to the tracker. If the caller gives no source
 * page, the provider's latest page report is used instead. For back-like navigation items, the
 * latest page is removed from the store when it is the page being left. The destination is then
 * read from the provider after that removal, so the removal must come first. All other clicks keep
 * the destination the caller passed.
 */
package com.ralleria.android.neutron.bento.internal.reporter

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportProvider
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportStore
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.EdenPageDataContract
import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NavigationClickedReporterImpl @Inject constructor(
    private val tracker: Tracker,
    private val edenPageReportProvider: EdenPageReportProvider,
    private val edenPageReportStore: EdenPageReportStore,
) : NavigationClickedReporter {

    override fun fireNavigationClickedReport(
        pageView: EdenPageDataContract?,
        elementRef: UiElement,
        metadata: Metadata?,
        destinationPageView: EdenPageDataContract?,
    ) {
        // A null pageView is replaced here, so the branches below see the fallback page rather
        // than null.
        val report = createNavigationClickedReport(
            pageView ?: edenPageReportProvider.latestPageReport,
            elementRef,
            metadata,
            destinationPageView,
        )

        tracker.report(report)
    }

    private fun createNavigationClickedReport(
        pageView: EdenPageDataContract?,
        elementRef: UiElement,
        metadata: Metadata?,
        destinationPageView: EdenPageDataContract?,
    ): NavigationClickedReport {
        return when {
            // Elements that are not navigation items skip the back handling entirely.
            elementRef !is UiElement.NavigationItem -> {
                NavigationClickedReport(pageView, elementRef, metadata, destinationPageView)
            }

            // back-like actions point the destination at the previous page
            elementRef.itemClicked in listOf("cancel", "back", "back-native", "dismiss", "nav-back") -> {
                // Equality uses ==, so going back from a page that is not the latest leaves the
                // store unchanged.
                if (pageView == edenPageReportProvider.latestPageReport) {
                    edenPageReportStore.removeLatestPageReport()
                }

                // The caller's destinationPageView is ignored here, and the destination is the
                // provider's latest report after any removal, which may be null.
                NavigationClickedReport(
                    pageView,
                    elementRef,
                    metadata,
                    edenPageReportProvider.latestPageReport,
                )
            }

            else -> {
                // Navigation items that are not back-like report the caller's destination
                // unchanged.
                NavigationClickedReport(pageView, elementRef, metadata, destinationPageView)
            }
        }
    }
}
