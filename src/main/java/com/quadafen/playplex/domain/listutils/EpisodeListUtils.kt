package com.quadafen.playplex.domain.listutils

import com.quadafen.playplex.domain.model.SortOrder
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/*
 * Lookups in a season's episode list, as the season feed orders it.
 */

/**
 * The episode that aired just before the one with [mgid]: the one before it in an ascending list,
 * the one after it in a descending one. UniversalItem.EMPTY when [mgid] is not in the list or is
 * its earliest episode.
 */
fun List<UniversalItem>.previousTo(mgid: String, sortOrder: SortOrder): UniversalItem {
    val index = indexOfFirst { it.mgid == mgid }
    if (index < 0) return UniversalItem.EMPTY
    return getOrNull(if (sortOrder.isAscending) index - 1 else index + 1) ?: UniversalItem.EMPTY
}

/** The episode with the lowest airing order; UniversalItem.EMPTY for an empty list. */
fun getOldest(items: List<UniversalItem>): UniversalItem =
    items.minByOrNull { it.episodeAiringOrder ?: Int.MAX_VALUE } ?: UniversalItem.EMPTY

/** The episode whose airing order is [episodeNumber]; UniversalItem.EMPTY when there is none. */
fun findByAiringOrder(items: List<UniversalItem>, episodeNumber: Int): UniversalItem =
    items.firstOrNull { it.episodeAiringOrder == episodeNumber } ?: UniversalItem.EMPTY
