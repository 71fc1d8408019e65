package com.quadafen.android.player.playback.position.saver.config

/**
 * Which kinds of content get their playhead saved.
 */
data class PlayerPlaybackPositionSaverConfig(val sessionSupportingTypes: List<SessionSupportingType>)
