package com.quadafen.playplex.data.model

/**
 * An item's rating in one rating system (typeName), with its badge image. Every field is nullable.
 */
data class ContentRatingAPI(
    val typeName: String? = null,
    val description: String? = null,
    val images: List<ImageAPI>? = null,
)
