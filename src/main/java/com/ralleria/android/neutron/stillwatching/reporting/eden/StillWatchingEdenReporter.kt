/*
 * Reports still-watching events in the Eden scheme, where showing the prompt goes out as a page
 * view and each answer goes out as a navigation click. Both paths build page data from the
 * report's mgid with the AreYouStillWatching overlay type, so the click reports carry the same
 * page data as the display report. The title and type are not used here.
 */
package com.ralleria.android.neutron.stillwatching.reporting.eden

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.ralleria.android.neutron.stillwatching.reporting.StillWatchingReporter
import com.ralleria.android.neutron.stillwatching.reporting.data.StillWatchingReport
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.OverlayType
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

class StillWatchingEdenReporter @Inject constructor(
    private val tracker: Tracker,
    private val pageDataFactory: PlayerEdenPageDataFactory,
    private val navigationClickedReporter: NavigationClickedReporter,
) : StillWatchingReporter {

    override fun report(stillWatchingReport: StillWatchingReport) {
        // Show goes straight to the tracker, while the three answers go through the
        // navigation-clicked reporter with their item name; for example, YesDoNotAskAgain sends
        // yes-dont-ask-again.
        when (stillWatchingReport) {
            is StillWatchingReport.Show -> reportStillWatchingShow(stillWatchingReport.mgid)
            is StillWatchingReport.Yes -> reportStillWatchingNavigationClick(YES, stillWatchingReport.mgid)
            is StillWatchingReport.YesDoNotAskAgain -> reportStillWatchingNavigationClick(YES_DONT_ASK_AGAIN, stillWatchingReport.mgid)
            is StillWatchingReport.NoGoBack -> reportStillWatchingNavigationClick(NO_GO_BACK, stillWatchingReport.mgid)
        }
    }

    private fun reportStillWatchingShow(contentRef: String) {
        tracker.report(
            PageViewReport(
                pageDataFactory.create(
                    contentRef,
                    OverlayType.AreYouStillWatching
                ),
            ),
        )
    }

    /**
     * Each click builds a fresh page view report instead of reusing the one from the display
     * event, and the navigation item's first argument is null.
     */
    private fun reportStillWatchingNavigationClick(itemClicked: String, contentRef: String) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = PageViewReport(pageData = pageDataFactory.create(contentRef, OverlayType.AreYouStillWatching)),
            elementRef = UiElement.NavigationItem(
                null,
                itemClicked,
            ),
        )
    }

    /**
     * These are the item names sent for each answer, so changing them changes the values recorded
     * in Eden.
     */
    companion object {
        private const val YES = "yes"
        private const val YES_DONT_ASK_AGAIN = "yes-dont-ask-again"
        private const val NO_GO_BACK = "no-go-back"
    }
}
