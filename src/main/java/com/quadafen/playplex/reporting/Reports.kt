package com.quadafen.playplex.reporting

import com.quadafen.playplex.reporting.tracker.BaseTracker

/*
 * Reports that stand in the root reporting package. Each report hands itself to the
 * tracker overload for its own type (double dispatch), so a tracker that does not handle a type
 * ignores it (BaseTracker gives every overload an empty body).
 */

class DetailsWatchlistReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class PlayerStopReport(val mgid: String, val playheadInSeconds: Int) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class SubscriptionChangePlanReport : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}

class WatchlistReport(val action: WatchlistAction, val title: String) : Report {
    override fun track(tracker: BaseTracker) = tracker.report(this)
}
