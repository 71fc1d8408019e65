/*
 * Maps each player screen callback to exactly one Tracker report and returns whatever
 * tracker.report returns. Most controls have a dedicated report type built with no arguments. The
 * loaded item passes its mgid, title and program name. Track selection changes and the remaining
 * actions go as EdenGenericActionReport, with a name and a map of values.
 */
package com.quadafen.android.neutron.player.commons.reporting

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.reporting.PlayerViewModelControlsReporter
import com.ralleria.android.neutron.modulesapi.reporting.TrackSelection
import com.ralleria.playplex.tv.player.internal.reporting.AudioLanguage
import com.ralleria.playplex.tv.player.internal.reporting.SubtitlesLanguage
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.DeviceDisplayChangedReport
import com.quadafen.playplex.reporting.reports.EdenGenericActionReport
import com.quadafen.playplex.reporting.reports.PlayerAudioTrackSelectedReport
import com.quadafen.playplex.reporting.reports.PlayerFastForwardClickedReport
import com.quadafen.playplex.reporting.reports.PlayerOnBackPressedReport
import com.quadafen.playplex.reporting.reports.PlayerPlaybackPausedReport
import com.quadafen.playplex.reporting.reports.PlayerPlaybackStartedReport
import com.quadafen.playplex.reporting.reports.PlayerRewindClickedReport
import com.quadafen.playplex.reporting.reports.PlayerScrubberBarClickedReport
import com.quadafen.playplex.reporting.reports.PlayerSubtitlesTrackSelectedReport
import com.quadafen.playplex.reporting.reports.PlayerViewModelDidLoadVideoItemReport
import com.quadafen.playplex.reporting.reports.ToggleFullScreenReport
import javax.inject.Inject

/**
 * Sends the player screen's reports to the [Tracker]: the loaded item, the controls used, the
 * back press, full screen and the TV's display state. Actions that have no report of their own go
 * as generic actions named after them, with the item's id.
 */
class VideoReporter @Inject constructor(private val tracker: Tracker) : PlayerViewModelControlsReporter {

    /**
     * The only report here that carries the item's title and program name alongside its mgid.
     */
    fun onVideoItemLoaded(videoItem: VideoItem) =
        tracker.report(PlayerViewModelDidLoadVideoItemReport(videoItem.mgid, videoItem.title, videoItem.programName))

    /**
     * Goes through action, e.g. the name contentViewChange with the item's mgid under the key
     * "mgid".
     */
    fun onContentViewChange(videoItem: VideoItem) = action("contentViewChange", videoItem)

    fun onFullScreenToggleClicked(videoItem: VideoItem, isFullScreen: Boolean) = tracker.report(ToggleFullScreenReport())

    fun onBackPressed(videoItem: VideoItem, isUpNextOverlayVisible: Boolean, isEndCardVisible: Boolean, isErrorSlateVisible: Boolean) =
        tracker.report(PlayerOnBackPressedReport())

    /** The TV's screen ([powerState]) and HDMI input ([inputState]), "on" or "off". */
    fun onDeviceDisplayChanged(powerState: String, inputState: String) = tracker.report(DeviceDisplayChangedReport())

    /**
     * Play and pause each have their own report type, built with no arguments.
     */
    override fun onPlayClicked(videoItem: VideoItem) = tracker.report(PlayerPlaybackStartedReport())
    override fun onPauseClicked(videoItem: VideoItem) = tracker.report(PlayerPlaybackPausedReport())
    /**
     * learnMoreClicked has no dedicated report, so it takes the generic path with the item's mgid.
     */
    override fun onLearnMoreClicked(videoItem: VideoItem) = action("learnMoreClicked", videoItem)
    /**
     * Rewind, fast forward and scrubber clicks each map to their own argument-free report.
     */
    override fun onRewindClicked(videoItem: VideoItem) = tracker.report(PlayerRewindClickedReport())
    override fun onFastForwardClicked(videoItem: VideoItem) = tracker.report(PlayerFastForwardClickedReport())
    override fun onScrubberBarClicked(videoItem: VideoItem) = tracker.report(PlayerScrubberBarClickedReport())

    override fun onAudioTrackSelected(videoItem: VideoItem, language: AudioLanguage, translatedName: String) =
        tracker.report(PlayerAudioTrackSelectedReport())

    override fun onSubtitlesTrackSelected(videoItem: VideoItem, language: SubtitlesLanguage, translatedName: String) =
        tracker.report(PlayerSubtitlesTrackSelectedReport())

    /**
     * Unlike the other generic actions this carries no mgid: its map holds the selection's audio
     * and text values under "audio" and "text".
     */
    override fun onTrackSelectionChanged(trackSelection: TrackSelection) =
        tracker.report(EdenGenericActionReport("trackSelectionChanged", mapOf("audio" to trackSelection.audio, "text" to trackSelection.text)))

    /**
     * These three settings actions share the generic path, each named by the string passed to
     * action, e.g. videoSettingsClicked.
     */
    override fun onVideoSettingsClicked(videoItem: VideoItem) = action("videoSettingsClicked", videoItem)
    override fun onXCloseAudioAndSubtitleClicked(videoItem: VideoItem) = action("closeAudioAndSubtitleClicked", videoItem)
    override fun onAudioAndSubtitleBackPressed(videoItem: VideoItem) = action("audioAndSubtitleBackPressed", videoItem)

    /**
     * Builds the generic report with a single-entry map whose key is "mgid" and whose value is the
     * item's mgid as given.
     */
    private fun action(name: String, videoItem: VideoItem) =
        tracker.report(EdenGenericActionReport(name, mapOf("mgid" to videoItem.mgid)))
}
