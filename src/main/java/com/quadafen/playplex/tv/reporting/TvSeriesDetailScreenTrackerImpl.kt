/*
 * Reports what happens on a TV series detail screen. Entering sends a page report to the tracker
 * and gives the Alexa reporter a page name built from the title. Leaving tells the page-tracking
 * notifier which page was visited, using the episodes mode. Navigation sets a nav id that records
 * either a back press or the entity type and title. The page kind in the entry report comes from
 * the series' collection and long-content flags.
 */
package com.quadafen.playplex.tv.reporting

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.reporting.Mode
import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.pageinfo.SeriesBasedPageInfo
import com.quadafen.playplex.reporting.reports.page.SeriesDetailPageReport
import com.quadafen.playplex.tv.modulesapi.alexareporting.AlexaEventReporter
import javax.inject.Inject

class TvSeriesDetailScreenTrackerImpl @Inject constructor(
    private val pageTrackingNotifier: PageTrackingNotifier,
    private val tracker: Tracker,
    private val alexaEventReporter: AlexaEventReporter,
    private val navIdParamUpdater: NavIdParamUpdater
) : TvSeriesDetailScreenTracker {

    override fun trackEnterSeriesDetail(seriesItem: SeriesItem) {
        tracker.report(SeriesDetailPageReport(seriesItem.title, seriesItem.id, toPage(seriesItem)))
        alexaEventReporter.setPageName("show_", seriesItem.title)
    }

    override fun trackLeaveSeriesDetails(seriesItem: SeriesItem) {
        // Passes Mode.EPISODES and -1 on every call, whatever page toPage picked on entry.
        pageTrackingNotifier.notifyPageVisited(
            SeriesBasedPageInfo(
                seriesItem,
                Mode.EPISODES,
                -1
            )
        )
    }

    override fun trackNavId(seriesItem: SeriesItem, isOnBackPressed: Boolean) {
        // With an UNDEFINED type and title "Foo" this gives "Series Details_Foo". A defined type
        // inserts ":" and the enum name before the underscore.
        val navId = if (isOnBackPressed)
            "Series Details:Back Button"
        else
            "Series Details${getEntityTypeName(seriesItem)}_${seriesItem.title}"

        navIdParamUpdater.setNavId(navId)
    }

    private fun getEntityTypeName(seriesItem: SeriesItem): String {
        return if (seriesItem.entityType != EntityType.UNDEFINED) ":${seriesItem.entityType.name}" else ""
    }

    /**
     * The checks run in order, so a series with both flags maps to EDITORIAL. With neither flag it
     * maps to EXTRAS.
     */
    private fun toPage(seriesItem: SeriesItem) =
        when {
            seriesItem.hasCollection -> Page.EDITORIAL
            seriesItem.hasLongContent -> Page.EPISODES
            else -> Page.EXTRAS
        }
}
