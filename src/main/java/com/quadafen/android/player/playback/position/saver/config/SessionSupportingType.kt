package com.quadafen.android.player.playback.position.saver.config

/**
 * The kinds of content whose playhead can be saved.
 */
sealed interface SessionSupportingType {
    data object Clip : SessionSupportingType
    data object Episode : SessionSupportingType
    data object Movie : SessionSupportingType
    data object Other : SessionSupportingType
}
