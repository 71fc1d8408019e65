package com.sybenia.playplex.paging

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

/**
 * A list that loads its items page by page from a [DataSource]. Pages are numbered from
 * [firstPageNumber]; each holds up to [pageSize] items. Once the source publishes how many items
 * there are in all, the slots not loaded yet hold the source's placeholders ([DataSource.emptyAt]),
 * and touching one ([accessElement]) loads the next page. Each change is emitted as a
 * [ChangePayload] on [observableChangePayload]; [transform] maps every loaded page, [onError] is
 * told of a page that failed to load.
 */
class PagedList<T>(
    private val dataSource: DataSource<T>,
    val pageSize: Int = DEFAULT_PAGE_SIZE,
    private val firstPageNumber: Int = 1,
    private val transform: (List<T>) -> List<T> = { it },
    private val onError: (Throwable) -> Unit = {},
) {
    /** The phone's brand rows' older name of [onError]. */
    constructor(dataSource: DataSource<T>, pagedListErrorHandler: (Throwable) -> Unit) :
        this(dataSource, onError = pagedListErrorHandler)

    private val lock = Any()
    private val loaded = mutableListOf<T>()
    private var nextPageNumber = firstPageNumber
    private var totalCount: Int? = null
    private var hasMorePages = true
    private var loading = false
    private val disposables = CompositeDisposable()
    private val changes = BehaviorSubject.create<ChangePayload<T>>()

    /** Every change of the list: its items now, and what came in and went out. */
    val observableChangePayload: Observable<ChangePayload<T>> = changes

    /** The number of slots: the items loaded, and the placeholders up to the published count. */
    val size: Int
        get() = synchronized(lock) { maxOf(loaded.size, totalCount ?: 0) }

    init {
        disposables += dataSource.dataCount.subscribeBy(onNext = { count ->
            synchronized(lock) {
                totalCount = count
                if (loaded.size >= count) hasMorePages = false
            }
            publish(emptyList())
        })
    }

    fun indexInBounds(position: Int): Boolean = position in 0 until size

    /** The item at [position]; a placeholder slot near the end of what is loaded loads the next page. */
    fun accessElement(position: Int): T? {
        val (item, loadMore) = synchronized(lock) {
            val item = loaded.getOrNull(position) ?: dataSource.emptyAt(position)
            item to (position >= loaded.size - pageSize / 2 && hasMorePages && !loading)
        }
        if (loadMore) disposables += loadPage().subscribeBy(onError = {})
        return item
    }

    /** Loads the next page; completes at once when every page is in or one is loading. */
    fun loadPage(): Completable = Completable.defer {
        val builder = synchronized(lock) {
            if (!hasMorePages || loading) return@defer Completable.complete()
            loading = true
            DataSource.Page.Builder<T>(nextPageNumber, pageSize)
        }
        dataSource.loadPage(builder)
            .doOnSuccess { page -> onPageLoaded(page) }
            .doOnComplete { synchronized(lock) { hasMorePages = false } }
            .doOnError(onError)
            .doFinally { synchronized(lock) { loading = false } }
            .ignoreElement()
    }

    /** Drops what is loaded and loads the first page again. */
    fun refresh(): Completable {
        val removed = synchronized(lock) {
            if (loading) return Completable.complete()
            val removed = loaded.toList()
            loaded.clear()
            nextPageNumber = firstPageNumber
            hasMorePages = true
            removed
        }
        return loadPage().doOnEvent { publishRemoved(removed) }
    }

    private fun onPageLoaded(page: DataSource.Page<T>) {
        val added = transform(page.items)
        synchronized(lock) {
            if (page.pageNumber == firstPageNumber) loaded.clear()
            loaded += added
            nextPageNumber = page.pageNumber + 1
            if (page.items.size < pageSize || totalCount?.let { loaded.size >= it } == true) hasMorePages = false
        }
        publish(added)
    }

    private fun publishRemoved(removed: List<T>) {
        changes.onNext(ChangePayload(allItems(), emptyList(), removed))
    }

    private fun publish(added: List<T>) {
        changes.onNext(ChangePayload(allItems(), added, emptyList()))
    }

    private fun allItems(): List<T> = synchronized(lock) {
        loaded.toList() + (loaded.size until (totalCount ?: 0)).mapNotNull(dataSource::emptyAt)
    }

    /** The source of a [PagedList]'s pages. */
    interface DataSource<T> {
        /** The page [pageBuilder] describes; empty when there is none. */
        fun loadPage(pageBuilder: Page.Builder<T>): Maybe<Page<T>>

        /** The placeholder of the slot [index] while its page is not loaded; null for a source that shows none. */
        fun emptyAt(index: Int): T?

        /** How many items the source holds in all, as it learns it. */
        val dataCount: Observable<Int>

        /** One page of items. */
        class Page<T>(val pageNumber: Int, val items: List<T>) {
            /** Asks for page [pageNumber] of [pageSize] items; [build] wraps what came back. */
            class Builder<T>(val pageNumber: Int, val pageSize: Int) {
                fun build(items: List<T>): Page<T> = Page(pageNumber, items)
            }
        }
    }

    /** A change of a [PagedList]: all its items after it, and the items it added and removed. */
    class ChangePayload<T>(
        val allItems: List<T>,
        val addedItems: List<T>,
        val removedItems: List<T>,
    )

    companion object {
        const val DEFAULT_PAGE_SIZE = 20
    }
}
