package com.ralleria.android.neutron.eden.internal

import com.ralleria.android.neutron.modulesapi.details.ContentCategory
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.OverlayType
import javax.inject.Inject

/**
 * A details page is "content/<entity type>/detail", e.g. "content/series/detail", for the item's
 * mgid; an item without a type leaves that level out. A tab of the page adds its content category,
 * e.g. "content/series/detail/more-like-this".
 */
class DetailsEdenPageDataFactoryImpl @Inject constructor() : DetailsEdenPageDataFactory {
    override fun create(item: UniversalItem, contentCategory: ContentCategory?) = EdenPageData(
        listOfNotNull(
            "content",
            item.entityType?.apiName?.ifEmpty { null },
            "detail",
            contentCategory?.name?.lowercase()?.replace('_', '-'),
        ).joinToString("/"),
        item.mgid,
    )
}

/**
 * The player page is "content/player/<mgid>", as the player's own Eden events name it; an overlay
 * over it adds the overlay's name, e.g. "content/player/<mgid>/are-you-still-watching".
 */
class PlayerEdenPageDataFactoryImpl @Inject constructor() : PlayerEdenPageDataFactory {
    override fun create(item: UniversalItem) = playerPage(item.mgid)

    override fun create(newItem: VideoItem) = playerPage(newItem.mgid)

    override fun create(contentRef: String, overlayType: OverlayType) =
        EdenPageData("$PLAYER_PATH/$contentRef/${overlayType.pathName()}", contentRef)

    private fun playerPage(mgid: String) = EdenPageData("$PLAYER_PATH/$mgid", mgid)

    private fun OverlayType.pathName() = when (this) {
        OverlayType.AreYouStillWatching -> "are-you-still-watching"
    }

    private companion object {
        const val PLAYER_PATH = "content/player"
    }
}
