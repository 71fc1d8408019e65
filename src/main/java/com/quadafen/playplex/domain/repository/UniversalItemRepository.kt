package com.quadafen.playplex.domain.repository

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItemsFeed

/**
 * Universal item feeds and single items, by their address. Failures (an unknown address, a
 * server error) are thrown as DataSourceException.
 */
interface UniversalItemRepository {
    /** One page of the feed at [url]; with [cached], a page fetched before may be given again. */
    suspend fun getUniversalItemsFeed(url: String, cached: Boolean = false): UniversalItemsFeed

    /** The single item at [url]. */
    suspend fun getUniversalItem(url: String): UniversalItem
}
