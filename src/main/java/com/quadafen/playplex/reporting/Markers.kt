package com.quadafen.playplex.reporting

import com.quadafen.playplex.reporting.tracker.BaseTracker

/** Marks a page that has no page-view report of its own: nothing is tracked for it. */
object NoReportPage : Report {
    override fun track(tracker: BaseTracker) = Unit
}

/** Which part of a series page is shown. */
enum class Mode { EPISODES }

/** What a watchlist report records. */
enum class WatchlistAction { ADD, REMOVE }
