/*
 * Declares playback report handlers with empty default bodies, so implementers override only the
 * events they track.
 */
package com.quadafen.playplex.reporting.tracker

import com.quadafen.playplex.reporting.reports.VideoPlaybackEventReport

interface PlaybackTracker {
    fun report(report: VideoPlaybackEventReport.VideoHeartbeatEventReport) {}
    fun report(report: VideoPlaybackEventReport.VideoPauseEventReport) {}
    fun report(report: VideoPlaybackEventReport.VideoResumeEventReport) {}
}
