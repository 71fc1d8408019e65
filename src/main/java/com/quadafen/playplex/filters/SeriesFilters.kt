package com.quadafen.playplex.filters

import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import io.reactivex.Single

/**
 * Drops the series that have nothing to play (no episodes or movie, no collection, no clips) from
 * each page; other items stay. The page's item count is the count left.
 */
fun Single<UniversalItemsFeed>.filterSeriesWithoutContent(): Single<UniversalItemsFeed> = map { feed ->
    val items = feed.items.filter { it !is SeriesItem || it.hasLongContent || it.hasCollection || !it.links.shortForm.isNullOrEmpty() }
    feed.copy(items = items, paginationMetadata = feed.paginationMetadata.copy(currentPageItemCount = items.size))
}
