/*
 * Converts the API links payload into the domain Links model, choosing some URLs by entity type
 * and copying the rest field for field.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.LinksAPI
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Links
import javax.inject.Inject

class LinksMappingPolicyImpl @Inject constructor() : LinksMappingPolicy {

    override fun map(
        links: LinksAPI,
        entityType: EntityType,
    ) = toLinks(links, entityType)

    /**
     * addToWatchListUrl comes from the same lookup as collectionLinkUrl, so the two fields always
     * hold the same value.
     */
    private fun toLinks(
        links: LinksAPI,
        entityType: EntityType,
    ) = Links(
        shortContentLinkUrl = getShortContentLinkUrl(entityType, links),
        longContentLinkUrl = getLongContentLinkUrl(entityType, links),
        videoGameLongFormLinkUrl = links.videoGameLongForm,
        clipLinkUrl = links.clip,
        collectionLinkUrl = getCollectionUrl(entityType, links),
        similarContentLinkUrl = links.similarContent,
        personalizedModuleLinkUrl = links.relatedItems,
        videoPlayerUrl = links.screen,
        addToWatchListUrl = getCollectionUrl(entityType, links),
    )

    /**
     * Category and series both resolve to the episode link, and any type not listed here yields
     * null.
     */
    private fun getLongContentLinkUrl(entityType: EntityType, links: LinksAPI): String? = when (entityType) {
        EntityType.CATEGORY -> links.episode
        EntityType.SERIES -> links.episode
        EntityType.MOVIE -> links.movie
        // Events prefer the playlist link and fall back to the episode link only when the playlist
        // is null.
        EntityType.EVENT -> links.playlist ?: links.episode
        EntityType.EDITORIAL -> links.longForm
        else -> null
    }
}
