package com.quadafen.android.player.model

import com.quadafen.android.player.events.data.content.ContentRating

/**
 * One video the player plays: its id, the address of the service that resolves its stream, and
 * what is known of its content (for ad requests: an unknown length is 0).
 */
data class VMNVideoItem(
    val mgid: MGID,
    val videoServiceUrl: String? = null,
    val title: String? = null,
    val franchise: String? = null,
    val rating: ContentRating? = null,
    val genres: List<String> = emptyList(),
    val category: List<String> = emptyList(),
    val streamType: VMNStreamType = VMNStreamType.CLIP,
    val durationInMillis: Long = 0
)
