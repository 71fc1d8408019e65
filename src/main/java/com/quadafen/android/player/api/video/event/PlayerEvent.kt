package com.quadafen.android.player.api.video.event

/**
 * Something that happened to the player (state, playhead); [name] says what.
 */
data class PlayerEvent(val name: String)
