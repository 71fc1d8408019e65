package com.quadafen.playplex.data.model

/**
 * An item an item is related to, such as a clip's episode. Every field is nullable.
 */
data class RelatedEntityAPI(
    val id: String? = null,
    val mgid: String? = null,
    val title: String? = null,
    val entityType: String? = null,
)
