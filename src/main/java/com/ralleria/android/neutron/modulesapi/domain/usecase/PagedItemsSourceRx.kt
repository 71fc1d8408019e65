package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * A feed read page by page, for Rx callers. [items] emits the whole list loaded so far after each
 * fetch; each fetch runs when called and reports its failure to onError.
 */
interface PagedItemsSourceRx {
    val items: Observable<List<UniversalItem>>

    fun fetchFirstPage(onError: (Throwable) -> Unit): Disposable

    fun fetchNextPage(onError: (Throwable) -> Unit): Disposable

    /** Reloads from the first page until at least [itemCount] items are loaded or none are left. */
    fun fetchAtLeastItems(itemCount: Int, onError: (Throwable) -> Unit): Disposable
}
