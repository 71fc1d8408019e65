package com.quadafen.android.player.model

/**
 * What the older player knows of the content it plays; [rating] is null or empty where unrated.
 */
data class ContentMetadata(
    val mgid: MGID,
    val contentId: String,
    val rating: String?,
    val genres: List<String>,
    val category: List<String>,
    val totalDurationInSeconds: Double
)
