package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.LinksAPI
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Links

/** Decides which of an item's feed links become its [Links], by the item's entity type. */
interface LinksMappingPolicy {
    fun map(links: LinksAPI, entityType: EntityType): Links
}

/**
 * The short-form (clips) feed of a container: its short-form link, or its video link when it has
 * none. Episodes, clips and other playable items have no short-form feed.
 */
fun getShortContentLinkUrl(entityType: EntityType, links: LinksAPI): String? = when (entityType) {
    EntityType.SERIES, EntityType.MOVIE, EntityType.EVENT, EntityType.CATEGORY, EntityType.SHOW,
    EntityType.EDITORIAL -> links.shortForm ?: links.video
    else -> null
}

/** The collection feed, which only editorial items and collections have. */
fun getCollectionUrl(entityType: EntityType, links: LinksAPI): String? = when (entityType) {
    EntityType.EDITORIAL, EntityType.EDITORIAL_COLLECTION, EntityType.CONTENT_COLLECTION -> links.collection
    else -> null
}
