package com.quadafen.playplex.reporting.reports.upsell

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/*
 * Reports of this group. Each report hands itself to the
 * tracker overload for its own type (double dispatch), so a tracker that does not handle a type
 * ignores it (BaseTracker gives every overload an empty body).
 */

class UpSellPlayerCTAReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class UpSellPlayerDismissedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class UpSellPlayerDisplayedReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}
