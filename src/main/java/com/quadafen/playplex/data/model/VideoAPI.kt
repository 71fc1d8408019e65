package com.quadafen.playplex.data.model

/**
 * A video of an item (its feature, a trailer). Every field is nullable.
 */
data class VideoAPI(
    val id: String? = null,
    val mgid: String? = null,
    val url: String? = null,
    val duration: DurationAPI? = null,
)
