/*
 * Adapts a feed-fetching subclass to the paging library. Each page load calls fetchFeed with the
 * builder's page number and size, publishes the inferred total, and builds the page from the
 * feed's items. Subclasses may push a title into the shared title stream.
 */
package com.quadafen.playplex.tv.common.search

import com.sybenia.playplex.paging.BaseDataSource
import com.sybenia.playplex.paging.PagedList
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

abstract class SeriesDataSource : BaseDataSource<SeriesItem>() {
    /**
     * BehaviorSubject replays the latest title to each new subscriber, starting from the default.
     */
    protected val titleSubject: Subject<String> = BehaviorSubject.createDefault("")
    val title: Observable<String> = titleSubject

    abstract fun fetchFeed(pageNumber: Int, pageSize: Int): Single<UniversalItemsFeed>

    override fun emptyAt(index: Int): SeriesItem = SeriesItem.EMPTY

    override fun loadPage(pageBuilder: PagedList.DataSource.Page.Builder<SeriesItem>): Maybe<PagedList.DataSource.Page<SeriesItem>> {
        return fetchFeed(pageBuilder.pageNumber, pageBuilder.pageSize)
            .doAfterSuccess {
                // doAfterSuccess runs after the built page is emitted downstream, so the count is
                // published after the page is delivered.
                publishDataCount(it.paginationMetadata.inferredTotalItemCount)
            }
            .map { universalItemsFeed ->
                pageBuilder.build(universalItemsFeed.getSeriesItems())
            }
            .toMaybe()
    }

    // Items that are not series are replaced with the empty placeholder.
    private fun UniversalItemsFeed.getSeriesItems() =
        items.map { it as? SeriesItem ?: SeriesItem.EMPTY }
}
