/*
 * Carries a page name as a report that hands itself to the tracker's matching report overload.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

class CreateProfilePageViewReport(val pageName: String) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
