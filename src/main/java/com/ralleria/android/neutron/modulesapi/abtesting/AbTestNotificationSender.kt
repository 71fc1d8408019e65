package com.ralleria.android.neutron.modulesapi.abtesting

import com.quadafen.playplex.reporting.reports.PageViewReport

/**
 * Tells the A/B testing service which screen the user visited, so that experiments bound to that
 * screen can count the visit.
 */
interface AbTestNotificationSender {
    fun notifyScreenVisited(
        screenName: String,
        pageView: PageViewReport?,
        experimentData: Map<String, String>?,
    )
}
