package com.quadafen.android.player.api.video.event

/**
 * Something that happened to a chapter; [name] says what.
 */
data class ChapterEvent(val name: String)
