/*
 * Fetches pages from the shows feed, pushes the feed's collection title to the title stream on
 * success, then filters out series without content.
 */
package com.quadafen.playplex.tv.common.search

import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.filters.filterSeriesWithoutContent
import io.reactivex.Single
import javax.inject.Inject

class BrowseDataSource @Inject constructor(
    private val allShowsItemsFeed: SearchShowsItemsFeed
) : SeriesDataSource() {

    override fun fetchFeed(pageNumber: Int, pageSize: Int): Single<UniversalItemsFeed> {
        return allShowsItemsFeed
            .execute(pageNumber, pageSize)
            .doOnSuccess {
                // collectionTitle is already set here, because execute assigns it before the feed
                // request runs.
                titleSubject.onNext(allShowsItemsFeed.collectionTitle)
            }
            .filterSeriesWithoutContent()
    }
}
