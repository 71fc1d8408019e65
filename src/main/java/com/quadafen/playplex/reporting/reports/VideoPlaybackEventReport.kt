/*
 * Video playback reports for pause, resume and heartbeat events, each carrying an mgid and a
 * whole-second playhead position. Each subclass's track passes the report itself to the tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

sealed class VideoPlaybackEventReport : Report {

    /**
     * Declared on the parent so any playback report exposes its mgid without a type check.
     */
    abstract val mgid: String

    data class VideoPauseEventReport(override val mgid: String, val playheadInSeconds: Int) : VideoPlaybackEventReport() {

        /**
         * Inside the data class, this has the subclass type, so the tracker's matching report
         * overload is picked at compile time.
         */
        override fun track(tracker: BaseTracker) {
            tracker.report(this)
        }
    }

    data class VideoResumeEventReport(override val mgid: String, val playheadInSeconds: Int) : VideoPlaybackEventReport() {

        override fun track(tracker: BaseTracker) {
            tracker.report(this)
        }
    }

    data class VideoHeartbeatEventReport(override val mgid: String, val playheadInSeconds: Int) : VideoPlaybackEventReport() {

        override fun track(tracker: BaseTracker) {
            tracker.report(this)
        }
    }
}
