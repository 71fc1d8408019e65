package com.quadafen.android.player.api.video.event

/**
 * Something that happened to the user (play, pause, seek); [name] says what.
 */
data class UserEvent(val name: String)
