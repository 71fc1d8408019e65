package com.quadafen.android.player.events.data.tracks

/**
 * The audio and subtitle tracks selected now (null when none is).
 */
data class TrackData(
    val selectedAudioTrack: TrackInfo?,
    val selectedSubtitleTrack: TrackInfo?
)

/** One track: its language, its label and its role. */
data class TrackInfo(val language: String?, val label: String?, val role: TrackRole)
