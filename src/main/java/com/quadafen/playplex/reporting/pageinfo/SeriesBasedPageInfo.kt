package com.quadafen.playplex.reporting.pageinfo

import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.reporting.Mode

/**
 * A series or collection details page: reported by its page kind and the item's title, with the
 * part of the page shown and the episode card selected (-1 for none).
 */
class SeriesBasedPageInfo(
    val seriesItem: UniversalItem,
    val selectedMode: Mode,
    val selectedEpisodeCardNumber: Int,
) : TitleBasedPageInfo(Page.from(seriesItem), seriesItem.title.orEmpty()) {
    /** The older model's series item, as the item it converts to. */
    constructor(seriesItem: SeriesItem, selectedMode: Mode, selectedEpisodeCardNumber: Int) :
        this(seriesItem.toUniversalItem(), selectedMode, selectedEpisodeCardNumber)
}
