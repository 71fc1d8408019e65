package com.quadafen.playplex.data.model

/**
 * All fields are nullable and have defaults, which also gives the class a no-argument constructor.
 */
data class AppConfigScreenAPI(
    val id: String? = null,
    val name: String? = null,
    val type: String? = null,
    val url: String? = null,
    val backgroundColor: String? = null,
    val headerImageUrlPhone: String? = null,
    val headerImageUrlTablet: String? = null,
)
