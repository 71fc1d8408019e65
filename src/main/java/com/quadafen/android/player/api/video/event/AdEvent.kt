package com.quadafen.android.player.api.video.event

/**
 * Something that happened to an ad instance; [name] says what.
 */
data class AdEvent(val name: String)
