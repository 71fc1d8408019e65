/*
 * Reports back presses and watchlist clicks on the details screen to the Tracker. A back press
 * also sets the navigation id through NavIdParamUpdater, after its report has been sent.
 */
package com.ralleria.android.neutron.details.reporting

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.WatchlistAction
import com.quadafen.playplex.reporting.WatchlistReport
import com.quadafen.playplex.reporting.reports.DetailsOnBackPressedReport

import javax.inject.Inject

class DetailsReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater
) {
    fun onBackPressed() {
        tracker.report(DetailsOnBackPressedReport())
        navIdParamUpdater.setNavId("Series Details:Back Button")
    }

    /**
     * The action and title are passed to the WatchlistReport unchanged.
     */
    fun onWatchlistClicked(title: String, action: WatchlistAction) {
        tracker.report(WatchlistReport(action, title))
    }
}
