/*
 * Reports page views and interactions on a details screen to the Tracker, keeping the navigation
 * state in public mutable fields that callers fill in before events arrive. The first
 * PageViewReport goes out once through sendOnStartReport: for content without seasons when a page
 * is selected, and for content with seasons when a season container is viewed. isInitialReportSent
 * guards that report. As a lifecycle observer, each onStart after it resends it, then reports the
 * current tab or season unless the season shown is still the first one.
 */
package com.ralleria.android.neutron.details.reporting

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.QuickAccessButtonClickReport
import com.quadafen.playplex.reporting.reports.SearchReport
import com.quadafen.playplex.reporting.reports.SimpleDetailsTabClickedReport
import com.quadafen.playplex.reporting.reports.SimpleSeasonSelectedReport
import com.quadafen.playplex.reporting.reports.page.SimpleDetailsPageSelectedReport

import javax.inject.Inject

class DetailsPageReporter @Inject constructor(
    private val tracker: Tracker
) : DefaultLifecycleObserver {

    /**
     * Only onPageSelected updates this, and only while tabs are visible. It starts at EPISODES, so
     * onStart takes the season branch until another tab is selected.
     */
    var currentPage: Page = Page.EPISODES
    var title: String = ""
    /**
     * Compared in onStart so the first season is not re-reported; this class never assigns it, so
     * callers must set it.
     */
    var firstSeasonMgid: String? = null
    var currentSeasonMgid: String? = null
    var hasSeasons = false
    /**
     * Set once and never reset here; once true, every onStart resends the initial PageViewReport.
     */
    var isInitialReportSent = false
    /**
     * Used as the reported mgid for content without seasons and for the extras and related page
     * views.
     */
    var mgid: String = ""

    override fun onStart(owner: LifecycleOwner) {
        sendInitReportWhenComingBackToDetails()
        // Example: on EPISODES with currentSeasonMgid "s2" and firstSeasonMgid "s1", a season page
        // view for "s2" is sent. If both are "s1", or the current one is null, nothing beyond the
        // initial report goes out.
        when (currentPage) {
            Page.EPISODES -> {
                // The first season is not reported again when coming back to the details
                currentSeasonMgid?.takeUnless { it == firstSeasonMgid }?.let(this::onSeasonPageDisplayed)
            }
            else -> {
                onPageDisplayed(currentPage)
            }
        }
    }

    private fun sendInitReportWhenComingBackToDetails() {
        if (isInitialReportSent) sendOnStartReport() else Unit
    }

    fun onPageSelected(page: Page, searchReport: SearchReport?, tabsVisible: Boolean = true) {
        // With hidden tabs the selection is still reported, but currentPage keeps its old value
        // for later onStart and quick-access reports.
        if (tabsVisible) {
            currentPage = page
        }
        tracker.report(
            SimpleDetailsPageSelectedReport(
                pageTitle = page,
                contentName = title,
                search = searchReport
            )
        )
        // Content with seasons waits for onSeasonContainerPageView instead, so that its initial
        // report can carry a season mgid.
        if (!isInitialReportSent && !hasSeasons) {
            sendOnStartReport()
        }
    }

    private fun sendOnStartReport() {
        // Set before reporting so the guards in onPageSelected and onSeasonContainerPageView block
        // any further initial report.
        isInitialReportSent = true
        // With seasons the mgid is the current season's, otherwise the content's own mgid.
        tracker.report(
            PageViewReport(
                level1 = "content",
                level2 = "container",
                level3 = "details",
                mgid = if (hasSeasons) currentSeasonMgid else mgid
            )
        )
    }

    fun onTabClicked(clickedPage: Page) {
        // currentPage is not changed here, so the report pairs the clicked tab with the page last
        // set by onPageSelected.
        tracker.report(SimpleDetailsTabClickedReport(clickedPage, currentPage, title))
        onPageDisplayed(clickedPage)
    }

    private fun onPageDisplayed(page: Page) {
        // Pages other than these three produce no page view.
        when (page) {
            Page.EXTRAS -> tracker.report(
                PageViewReport(
                    level1 = "content",
                    level2 = "container",
                    level3 = "detail",
                    level4 = "content=videos",
                    mgid = mgid
                )
            )
            Page.RELATED -> tracker.report(
                PageViewReport(
                    level1 = "content",
                    level2 = "container",
                    level3 = "detail",
                    level4 = "content=related",
                    mgid = mgid
                )
            )
            Page.EPISODES -> tracker.report(
                PageViewReport(
                    level1 = "content",
                    level2 = "container",
                    level3 = "detail",
                    mgid = currentSeasonMgid
                )
            )
            else -> Unit
        }
    }

    fun onQuickAccessButtonClicked(accessAction: String, title: String) {
        tracker.report(QuickAccessButtonClickReport(currentPage, accessAction, title))
    }

    /**
     * Records the season and triggers the one-time initial report only; unlike onSeasonSelected,
     * it sends no season page view.
     */
    fun onSeasonContainerPageView(season: Season) {
        currentSeasonMgid = season.mgid
        if (!isInitialReportSent) {
            sendOnStartReport()
        }
    }

    /**
     * The season is stored first so that a later onStart reports this season rather than the
     * previous one.
     */
    fun onSeasonSelected(season: Season) {
        currentSeasonMgid = season.mgid
        tracker.report(
            SimpleSeasonSelectedReport(
                page = currentPage,
                seasonNum = season.seasonNumber
            )
        )
        onSeasonPageDisplayed(season.mgid)
    }

    private fun onSeasonPageDisplayed(seasonMgid: String) {
        tracker.report(
            PageViewReport(
                level1 = "content",
                level2 = "container",
                level3 = "detail",
                level4 = "content=season",
                mgid = seasonMgid
            )
        )
    }
}
