/*
 * Builds a ParentEntity from a nullable API record, with each missing string set to empty, and
 * turns that entity into a SeriesItem.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.ParentEntityAPI
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.ItemDescription
import com.quadafen.playplex.domain.model.Links
import com.quadafen.playplex.domain.model.ParentEntity
import com.quadafen.playplex.domain.model.SeriesItem

/**
 * A null apiItem or a null longContentUrl still gives an entity; its type then comes from
 * EntityType.from(null).
 */
fun map(apiItem: ParentEntityAPI?, longContentUrl: String? = ""): ParentEntity =
    ParentEntity(
        type = EntityType.from(apiItem?.entityType),
        id = apiItem?.id ?: "",
        mgid = apiItem?.mgid ?: "",
        title = apiItem?.title ?: "",
        longContentUrl = longContentUrl ?: ""
    )

/**
 * Only id, title and longContentUrl carry over; type and mgid are dropped, and the title fills
 * both description fields.
 */
fun ParentEntity.toSeriesItem(): SeriesItem {
    return SeriesItem(
        entityId = id,
        title = title,
        links = Links(longContentUrl = longContentUrl),
        description = ItemDescription(longDescription = title, shortDescription = title),
    )
}
