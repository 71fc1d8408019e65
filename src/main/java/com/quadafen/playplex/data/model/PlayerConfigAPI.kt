package com.quadafen.playplex.data.model

/**
 * The rating overlay the player shows. Every field is nullable.
 */
data class PlayerConfigAPI(
    val showRatingIcons: Boolean? = null,
    val ratingsRegulationUrl: String? = null,
    val sizePercentage: Int? = null,
    val overlayDuration: Int? = null,
    val positionPercentageX: Int? = null,
    val positionPercentageY: Int? = null,
)
