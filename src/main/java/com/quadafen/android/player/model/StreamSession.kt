package com.quadafen.android.player.model

/**
 * The stream the player opened for a content session, known by its [id].
 */
data class StreamSession(val id: String)
