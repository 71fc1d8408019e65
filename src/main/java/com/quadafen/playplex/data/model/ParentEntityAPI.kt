package com.quadafen.playplex.data.model

/**
 * The item an item belongs to, such as an episode's series. Every field is nullable.
 */
data class ParentEntityAPI(
    val id: String? = null,
    val mgid: String? = null,
    val title: String? = null,
    val entityType: String? = null,
    val subType: String? = null,
)
