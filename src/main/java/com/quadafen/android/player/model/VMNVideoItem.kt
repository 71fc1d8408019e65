package com.quadafen.android.player.model

/**
 * One video the player plays: its id and the address of the service that resolves its stream.
 */
data class VMNVideoItem(
    val mgid: MGID,
    val videoServiceUrl: String? = null
)
