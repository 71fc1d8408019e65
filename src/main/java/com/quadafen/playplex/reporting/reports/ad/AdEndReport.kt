/*
 * Stateless singleton report for an ad ending; track passes the single shared instance to the
 * tracker.
 */
package com.quadafen.playplex.reporting.reports.ad

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

object AdEndReport : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
