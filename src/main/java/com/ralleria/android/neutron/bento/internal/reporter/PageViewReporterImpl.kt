/*
 * Sends one PageViewReport to several consumers, and each step runs only when its part of the
 * report is present. The regular report is tracked unless it is the NoReportPage marker. The eden
 * report is added to the page store before it is tracked. Page info is passed to the page-tracking
 * notifier unless it is NoPageInfo. The A/B test sender is told about the visit only when a screen
 * name is set.
 */
package com.ralleria.android.neutron.bento.internal.reporter

import com.ralleria.android.neutron.modulesapi.abtesting.AbTestNotificationSender
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportStore
import com.quadafen.playplex.reporting.NoReportPage
import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.pageinfo.NoPageInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PageViewReporterImpl @Inject constructor(
    private val pageTrackingNotifier: PageTrackingNotifier,
    private val abTestNotificationSender: AbTestNotificationSender,
    private val tracker: Tracker,
    private val edenPageReportTrackingManager: EdenPageReportStore,
) : PageViewReporter {

    override fun firePageView(pageViewReport: PageViewReport) {
        // NoReportPage marks a page without a regular report, so the tracker never receives that
        // marker.
        pageViewReport.report.takeIf { it !is NoReportPage }?.let {
            tracker.report(it)
        }

        // A null edenReport skips both the store and this tracker call.
        pageViewReport.edenReport?.let {
            edenPageReportTrackingManager.addPageReport(pageReport = it)
        }

        pageViewReport.edenReport?.let {
            tracker.report(it)
        }

        pageViewReport.pageInfo.takeIf { it !is NoPageInfo }?.let {
            pageTrackingNotifier.notifyPageVisited(it)
        }

        // edenReport may be null here and is still passed on as pageView.
        pageViewReport.abScreenName?.let {
            abTestNotificationSender.notifyScreenVisited(
                screenName = it,
                pageView = pageViewReport.edenReport,
                experimentData = pageViewReport.externalProcessData,
            )
        }
    }
}
