package com.quadafen.android.player.api.video.event

/**
 * Something that happened to an ad pod; [name] says what.
 */
data class AdPodEvent(val name: String)
