package com.ralleria.android.neutron.bento.internal.tracker

import com.quadafen.playplex.reporting.reports.VideoPlaybackEventReport
import com.ralleria.android.neutron.modulesapi.bento.tracker.NeutronBentoTracker
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The main tracker behind the TV Bento tracker: every report it gets is handed, in turn, to each
 * tracker that a module contributes to the BaseTracker set (Eden, Comscore...). Each of those
 * takes the report through its own overload for the report's type.
 */
@Singleton
class NeutronBentoTrackerImpl @Inject constructor(
    private val trackers: Set<@JvmSuppressWildcards BaseTracker>,
) : NeutronBentoTracker {

    override fun onReport(report: Report) {
        trackers.forEach { report.track(it) }
    }

    // The playback reports' own defaults do nothing: they are handed on like every other report.
    override fun report(report: VideoPlaybackEventReport.VideoHeartbeatEventReport) = onReport(report)
    override fun report(report: VideoPlaybackEventReport.VideoPauseEventReport) = onReport(report)
    override fun report(report: VideoPlaybackEventReport.VideoResumeEventReport) = onReport(report)

    override fun submitPending() {
        trackers.forEach { it.submitPending() }
    }
}
