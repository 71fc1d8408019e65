package com.quadafen.playplex.cast.integrationapi.model

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

/**
 * A video to send to the cast receiver: the item, where to start it, whether it starts playing at
 * once, and the tokens the receiver plays and reports it with ([mediaTokenError] when the media
 * token could not be had).
 */
data class CastItem(
    val videoItem: VideoItem,
    val playhead: Playhead = Playhead(),
    val shouldStart: Boolean = true,
    val mediaToken: String = "",
    val mediaTokenError: String? = null,
    val reportingToken: String = "",
)
