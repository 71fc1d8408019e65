/*
 * Maps API link data to domain Links, choosing for each entity type which API field fills each
 * URL. Only EDITORIAL entities keep a collection URL; every other type has it cleared after
 * mapping. Season page URLs are filled only for SERIES. The long video page URL falls back from
 * episode to season for category, series and event.
 */
package com.ralleria.android.neutron.domain.internal

import com.quadafen.playplex.data.model.LinksAPI
import com.quadafen.playplex.domain.mapper.getCollectionUrl
import com.quadafen.playplex.domain.mapper.getShortContentLinkUrl
import com.quadafen.playplex.domain.mapper.LinksMappingPolicy
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Links

import javax.inject.Inject

class NeutronLinksMappingPolicyImpl @Inject constructor() : LinksMappingPolicy {

    override fun map(links: LinksAPI, entityType: EntityType): Links {
        return when (entityType) {
            // Example: a MOVIE keeps its short and long video URLs, but collectionUrl becomes null
            // whatever getCollectionUrl returned.
            EntityType.EDITORIAL -> links.toLinks(entityType)
            else -> links.toLinks(entityType).copy(collectionUrl = null)
        }
    }

    private fun LinksAPI.toLinks(entityType: EntityType): Links {
        return Links(
            videoUrl = getShortContentLinkUrl(entityType, this),
            videoPageUrl = getLongContentLinkUrl(entityType, this),
            videoGameLongForm = videoGameLongForm,
            clipUrl = clip,
            collectionUrl = getCollectionUrl(entityType, this),
            similarContent = similarContent,
            relatedItems = relatedItems,
            screen = screen,
            seasonPageUrl = getSeasonUrl(entityType, this)
        )
    }

    private fun getSeasonUrl(entityType: EntityType, linksAPI: LinksAPI): String? {
        return when (entityType) {
            EntityType.SERIES -> linksAPI.season
            else -> null
        }
    }

    // Falls back to the season link when there is no episode link
    private fun getLongContentLinkUrl(entityType: EntityType, links: LinksAPI) = when (entityType) {
        // Example: with episode null and season "x", the long link is "x"; it is null only when
        // both are missing.
        EntityType.CATEGORY -> links.episode ?: links.season
        EntityType.MOVIE -> links.movie
        EntityType.SERIES -> links.episode ?: links.season
        // Editorial items use the collection link as their long page URL, and entity types not
        // listed get none.
        EntityType.EDITORIAL -> links.collection
        EntityType.EVENT -> links.episode ?: links.season
        else -> null
    }
}
