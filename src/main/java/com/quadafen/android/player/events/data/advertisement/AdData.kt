package com.quadafen.android.player.events.data.advertisement

/**
 * One ad of an ad break: its position id, length (ms), creative and click-through address.
 */
data class AdData(
    val id: String,
    val duration: Long,
    val creativeId: String? = null,
    val clickThroughUrl: String? = null
)

/** An ad break and where it stands in the content. */
data class AdPodData(val type: AdPodType)

enum class AdPodType { PREROLL, MIDROLL, POSTROLL }
