package com.quadafen.playplex.data.model

/**
 * A brand the app offers, with the screen that shows it. Every field is nullable.
 */
data class BrandAPI(
    val id: String? = null,
    val name: String? = null,
    val screenId: String? = null,
)
