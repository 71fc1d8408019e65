package com.ralleria.android.neutron.commons

import com.sybenia.playplex.paging.BaseDataSource
import com.sybenia.playplex.paging.PagedList
import com.quadafen.playplex.domain.model.PaginatedData
import io.reactivex.Maybe

/**
 * A paged list's source over a paged feed of [D], shown as [T]. With [paginationEnabled] each page
 * is asked for by number and size, and the count grows by a page while the feed has more;
 * without it the whole feed is the first and only page. [initialDataCount] placeholders show
 * until the first page is in.
 */
abstract class SimpleDataSource<D, T>(
    private val paginationEnabled: Boolean,
    initialDataCount: Int,
) : BaseDataSource<T>() {

    init {
        if (initialDataCount > 0) publishDataCount(initialDataCount)
    }

    abstract fun getDataWithPagination(pageSize: Int, pageNumber: Int): Maybe<out PaginatedData<D>>

    abstract fun getDataWithNoPagination(): Maybe<out PaginatedData<D>>

    abstract fun D.toAdapterItem(index: Int): T

    override fun loadPage(pageBuilder: PagedList.DataSource.Page.Builder<T>): Maybe<PagedList.DataSource.Page<T>> {
        val data = if (paginationEnabled) {
            getDataWithPagination(pageBuilder.pageSize, pageBuilder.pageNumber)
        } else if (pageBuilder.pageNumber <= 1) {
            getDataWithNoPagination()
        } else {
            Maybe.empty()
        }
        return data.map { page ->
            val offset = if (paginationEnabled) (pageBuilder.pageNumber - 1) * pageBuilder.pageSize else 0
            val loadedCount = offset + page.items.size
            val hasMore = paginationEnabled && page.paginationMetadata.hasNextPage
            publishDataCount(if (hasMore) loadedCount + pageBuilder.pageSize else loadedCount)
            pageBuilder.build(page.items.mapIndexed { index, item -> item.toAdapterItem(offset + index) })
        }
    }
}
