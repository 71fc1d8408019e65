package com.quadafen.playplex.reporting

import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * A reporting event. Each report passes itself to the tracker overload for its own type, so a
 * tracker receives it through a typed report() method and ignores the types it does not handle.
 */
interface Report {
    fun track(tracker: BaseTracker)
}
