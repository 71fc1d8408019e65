package com.sybenia.playplex.paging

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** A row's [PagedList] that loads its first page once and reloads it when the row comes back. */
class PagedListRefresher<T>(private val pagedList: PagedList<T>) {

    val size: Int get() = pagedList.size

    /** The list's items after each change. */
    val observableListNonNull: Observable<List<T>> = pagedList.observableChangePayload.map { it.allItems }

    fun accessElement(position: Int): T? = pagedList.accessElement(position)

    /**
     * Loads the first page; where [isLoaded] says items are in already, reloads it instead when
     * [refresh] is set, and else does nothing.
     */
    fun loadOrRefresh(isLoaded: () -> Boolean, refresh: Boolean): Disposable {
        val load = when {
            !isLoaded() -> pagedList.loadPage()
            refresh -> pagedList.refresh()
            else -> return io.reactivex.disposables.Disposables.disposed()
        }
        return load.subscribe({}, {})
    }
}
