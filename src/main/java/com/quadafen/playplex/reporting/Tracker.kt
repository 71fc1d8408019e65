package com.quadafen.playplex.reporting

import com.quadafen.playplex.reporting.tracker.BaseTracker
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The one entry point for reports: every report is handed to each registered tracker in the order
 * the trackers were added. The graph holds one Tracker and registers its trackers at creation.
 */
open class Tracker {

    private val trackers = CopyOnWriteArrayList<BaseTracker>()

    fun addTracker(tracker: BaseTracker) {
        trackers.addIfAbsent(tracker)
    }

    open fun report(report: Report) {
        trackers.forEach { report.track(it) }
    }

    /** Asks every tracker to send what it still holds back. */
    open fun submitPending() {
        trackers.forEach { it.submitPending() }
    }
}
