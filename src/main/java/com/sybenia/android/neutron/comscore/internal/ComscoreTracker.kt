/*
 * Turns player and ad reporting events into calls on a ComscoreWrapper, one overload of report per
 * event type. The tracker keeps no state of its own: each overload forwards to the wrapper, so any
 * session, metadata or playhead state lives in the wrapper. Only the video-load, ad-start and
 * playhead events pass data from the report; the others are plain signals. The order of wrapper
 * calls follows the order in which the caller delivers reports.
 */
package com.sybenia.android.neutron.comscore.internal

import com.quadafen.playplex.reporting.reports.PlayerBufferingEndedReport
import com.quadafen.playplex.reporting.reports.PlayerBufferingStartedReport
import com.quadafen.playplex.reporting.reports.PlayerPlaybackEndedReport
import com.quadafen.playplex.reporting.reports.PlayerPlaybackPausedReport
import com.quadafen.playplex.reporting.reports.PlayerPlaybackStartedReport
import com.quadafen.playplex.reporting.reports.PlayerPlayheadPositionUpdatedReport
import com.quadafen.playplex.reporting.reports.PlayerSeekStartedReport
import com.quadafen.playplex.reporting.reports.PlayerViewModelDidLoadVideoItemReport
import com.quadafen.playplex.reporting.reports.PlayerWindowBackgroundedReport
import com.quadafen.playplex.reporting.reports.ad.AdEndReport
import com.quadafen.playplex.reporting.reports.ad.AdPauseReport
import com.quadafen.playplex.reporting.reports.ad.AdPlayReport
import com.quadafen.playplex.reporting.reports.ad.AdStartReport
import com.quadafen.playplex.reporting.tracker.BaseTracker

import javax.inject.Inject
import javax.inject.Singleton

/**
 * With Singleton scope, the injector supplies one tracker, and so one wrapper, for every report in
 * its component.
 */
@Singleton
internal class ComscoreTracker @Inject constructor(
    private val comscoreWrapper: ComscoreWrapper
) : BaseTracker {
    override fun report(report: PlayerViewModelDidLoadVideoItemReport) {
        comscoreWrapper.playerSessionStarted()
        // The session is started before content metadata is set, so the wrapper sees a new session
        // first and then its metadata; swapping these lines reverses that order.
        comscoreWrapper.updatePlayerContentMetadata(ComscoreVideoItem.fromPlayerViewModelVideoItem(report))
    }

    override fun report(report: PlayerPlaybackStartedReport) {
        comscoreWrapper.playbackStarted()
    }

    override fun report(report: AdStartReport) {
        // Ad metadata is taken only from the start report; the later ad play, pause and end calls
        // pass no ad data.
        comscoreWrapper.updateAdMetadata(ComscoreAdItem.fromReportData(report))
    }

    override fun report(report: AdPlayReport) {
        comscoreWrapper.adPlayed()
    }

    override fun report(report: AdEndReport) {
        comscoreWrapper.adEnded()
    }

    override fun report(report: AdPauseReport) {
        comscoreWrapper.adPaused()
    }

    override fun report(report: PlayerPlaybackPausedReport) {
        comscoreWrapper.playbackPaused()
    }

    override fun report(report: PlayerPlaybackEndedReport) {
        comscoreWrapper.playbackEnded()
    }

    override fun report(report: PlayerBufferingStartedReport) {
        comscoreWrapper.bufferingStarted()
    }

    override fun report(report: PlayerBufferingEndedReport) {
        comscoreWrapper.bufferingEnded()
    }

    override fun report(report: PlayerSeekStartedReport) {
        comscoreWrapper.seekStarted()
    }

    override fun report(report: PlayerPlayheadPositionUpdatedReport) {
        // The position is passed through in milliseconds, with no conversion or rounding.
        comscoreWrapper.updatePlayhead(report.playheadPositionMillis)
    }

    override fun report(report: PlayerWindowBackgroundedReport) {
        comscoreWrapper.playerWindowBackgrounded()
    }
}
