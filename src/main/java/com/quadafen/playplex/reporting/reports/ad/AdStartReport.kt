/*
 * Report for an ad starting, carrying its id, its duration in milliseconds and a live flag; track
 * passes it to the tracker.
 */
package com.quadafen.playplex.reporting.reports.ad

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

class AdStartReport(
    val id: String,
    val durationInMillis: Long,
    val isLive: Boolean
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
