/*
 * Turns a fixed set of app, navigation and playback reports into named events, and hands each name
 * to the injected wrapper with one call per report. As a singleton it is shared by all callers,
 * keeps no state of its own, and so accepts calls in any order.
 */
package com.ralleria.android.neutron.apptentive.internal

import com.quadafen.playplex.reporting.reports.AppOpenedReport
import com.quadafen.playplex.reporting.reports.DetailsOnBackPressedReport
import com.quadafen.playplex.reporting.reports.PlayerOnBackPressedReport
import com.quadafen.playplex.reporting.reports.VideoContinuesPlaybackReport
import com.quadafen.playplex.reporting.reports.VideoFinishedReport
import com.quadafen.playplex.reporting.reports.VideoLoadedReport
import com.quadafen.playplex.reporting.reports.page.GrownupsHomeEnteredReport
import com.quadafen.playplex.reporting.reports.page.SimpleHomeViewEnteredReport
import com.quadafen.playplex.reporting.tracker.BaseTracker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApptentiveTracker @Inject constructor(
    private val apptentiveWrapper: ApptentiveWrapper
) : BaseTracker {
    override fun report(report: AppOpenedReport) {
        apptentiveWrapper.report("appLaunch")
    }

    /**
     * Uses the same "homeScreenView" name as the grownups home report, so the wrapper gets an
     * identical event for both home screens.
     */
    override fun report(report: SimpleHomeViewEnteredReport) {
        apptentiveWrapper.report("homeScreenView")
    }

    override fun report(report: VideoLoadedReport) {
        // Only the isEpisode flag is read, and it picks between separate start names for episodes
        // and for other videos.
        if(report.isEpisode) {
            apptentiveWrapper.report("fullEpisodeStart")
        } else {
            apptentiveWrapper.report("videoStart")
        }
    }

    override fun report(report: VideoFinishedReport) {
        // Splits completions the same way as starts: an episode gives "episodeCompleted", and any
        // other video gives "videoCompleted".
        if(report.isEpisode) {
            apptentiveWrapper.report("episodeCompleted")
        } else {
            apptentiveWrapper.report("videoCompleted")
        }
    }

    override fun report(report: VideoContinuesPlaybackReport) {
        apptentiveWrapper.report("continuousPlayback")
    }

    override fun report(report: PlayerOnBackPressedReport) {
        apptentiveWrapper.report("backButtonFromPlayerScreen")
    }

    override fun report(report: DetailsOnBackPressedReport) {
        apptentiveWrapper.report("backButtonFromContainerScreen")
    }

    override fun report(report: GrownupsHomeEnteredReport) {
        apptentiveWrapper.report("homeScreenView")
    }
}
