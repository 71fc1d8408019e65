package com.ralleria.android.neutron.bento.internal.reporter

import com.ralleria.android.neutron.modulesapi.abtesting.AbTestNotificationSender
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.AbTestNotificationReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

/**
 * Sends a screen visit for A/B tests as an A/B test notification report, with the screen's name
 * and the experiment data the page view carries.
 */
class AbTestNotificationSenderImpl @Inject constructor(
    private val tracker: Tracker,
) : AbTestNotificationSender {

    override fun notifyScreenVisited(
        screenName: String,
        pageView: PageViewReport?,
        experimentData: Map<String, String>?,
    ) {
        tracker.report(AbTestNotificationReport(screenName, experimentData))
    }
}
