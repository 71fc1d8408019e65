package com.quadafen.playplex.reporting.pageinfo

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
