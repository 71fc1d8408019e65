package com.quadafen.android.player.api.video.event

/**
 * Something that happened to the content item; [name] says what.
 */
data class ContentEvent(val name: String)
