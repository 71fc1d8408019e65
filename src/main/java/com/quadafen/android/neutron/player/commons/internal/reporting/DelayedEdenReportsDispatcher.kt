package com.quadafen.android.neutron.player.commons.internal.reporting

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.Tracker
import javax.inject.Inject

/**
 * Holds reports that must wait for a later one (chapter starts before the first play) and sends
 * them, in the order they were queued, when [dispatchAll] runs; the queue is then empty.
 */
class DelayedEdenReportsDispatcher<T : Report> @Inject constructor(private val tracker: Tracker) {

    private val pending = mutableListOf<T>()

    fun enqueue(report: T) {
        pending.add(report)
    }

    fun dispatchAll() {
        val reports = pending.toList()
        pending.clear()
        reports.forEach(tracker::report)
    }
}
