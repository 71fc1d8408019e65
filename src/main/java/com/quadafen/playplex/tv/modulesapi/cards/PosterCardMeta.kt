package com.quadafen.playplex.tv.modulesapi.cards

import com.quadafen.playplex.domain.model.universalitem.EntityType

/** The texts of a poster card. */
data class PosterCardMeta(
    val title: String,
    val description: String,
    val genre: String,
    val entityType: EntityType,
    val contentRating: String?,
    val imageUrl: String
)
