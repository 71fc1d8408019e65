package com.quadafen.android.player.api.video.event

/**
 * Something that happened to the player's lifecycle (created, foreground, background, closed); [name] says what.
 */
data class PlayerLifecycleEvent(val name: String)
