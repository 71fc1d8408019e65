package com.quadafen.android.player.model

/**
 * One ad of an [AdPod], [durationMs] long.
 */
data class Ad(val id: String, val durationMs: Long)
