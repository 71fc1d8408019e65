package com.ralleria.android.neutron.modulesapi.reporting

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.playplex.tv.player.internal.reporting.AudioLanguage
import com.ralleria.playplex.tv.player.internal.reporting.SubtitlesLanguage

/**
 * Reports the player controls the user used on [VideoItem]s: buttons, the scrubber bar and the
 * audio and subtitle tracks.
 */
interface PlayerViewModelControlsReporter {
    fun onPlayClicked(videoItem: VideoItem)
    fun onPauseClicked(videoItem: VideoItem)
    fun onLearnMoreClicked(videoItem: VideoItem)
    fun onRewindClicked(videoItem: VideoItem)
    fun onFastForwardClicked(videoItem: VideoItem)
    fun onScrubberBarClicked(videoItem: VideoItem)
    fun onAudioTrackSelected(videoItem: VideoItem, language: AudioLanguage, translatedName: String)
    fun onSubtitlesTrackSelected(videoItem: VideoItem, language: SubtitlesLanguage, translatedName: String)
    fun onTrackSelectionChanged(trackSelection: TrackSelection)
    fun onVideoSettingsClicked(videoItem: VideoItem)
    fun onXCloseAudioAndSubtitleClicked(videoItem: VideoItem)
    fun onAudioAndSubtitleBackPressed(videoItem: VideoItem)
}

/** The audio and subtitle ([text]) languages now selected; empty for none. */
data class TrackSelection(val audio: String, val text: String)

/** The controls reporter under the name the player modules bind. */
interface PlayerControlsReporter : PlayerViewModelControlsReporter
