package com.quadafen.playplex.reporting.pageinfo

import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.Mode

/**
 * A series or collection details page: reported by its page kind and the item's title, with the
 * part of the page shown and the episode card selected (-1 for none).
 */
class SeriesBasedPageInfo(
    val seriesItem: UniversalItem,
    val selectedMode: Mode,
    val selectedEpisodeCardNumber: Int,
) : TitleBasedPageInfo(Page.from(seriesItem), seriesItem.title.orEmpty())

/** An editorial collection opens as a collection landing page; any other item as its episodes. */
fun Page.Companion.from(item: UniversalItem): Page =
    if (item.entityType is EntityType.EditorialCollection) Page.COLLECTION_LANDING else Page.EPISODES
