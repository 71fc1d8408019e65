/*
 * Keeps the loading state of one paged list in a single OperationState LiveData and maps it into
 * an error flag, a loading flag and the fetched items. Subclasses call fetchItems with a data
 * source string: it drops earlier subscriptions, builds a fresh paged source, subscribes to its
 * item stream, then asks for the first page. Later pages are requested from onItemBoundAt, and
 * failures from either request post an Error state. Every Rx subscription lives in one
 * CompositeDisposable, cleared on a new fetchItems or on onCleared.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.ralleria.android.neutron.modulesapi.domain.usecase.PagedItemsSourceRx
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.util.OperationState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

abstract class PageItemsListViewModel(private val pagedItemsSourceFactory: PagedItemsSourceFactory) : ContentPageViewModel {

    /**
     * Only fetchItems assigns this, so onItemBoundAt relies on fetchItems having run first.
     */
    private lateinit var pagedItemsSource: PagedItemsSourceRx
    /**
     * Starts Idle, becomes InProgress on subscribe, Success on each emitted list and Error on a
     * failed fetch.
     */
    private val fetchItemsState = MutableLiveData<OperationState<List<UniversalItem>, Throwable>>(OperationState.Idle)
    protected val fetchItemsErrorVisible = fetchItemsState.map { it is OperationState.Error }
    protected val fetchItemLoadingVisible = fetchItemsState.map {it == OperationState.InProgress }
    protected val fetchedItems = fetchItemsState.map { it.getOrNull() }

    protected val disposables = CompositeDisposable()

    // Loads the next page once the last fetched item gets bound
    override fun onItemBoundAt(adapterPosition: Int) {
        // With no items yet, no next page is requested.
        val items = fetchedItems.value ?: return
        // With 20 items, lastIndex is 19, so only binding position 19 asks for the next page;
        // binding it again asks again.
        if (adapterPosition == items.lastIndex) {
            disposables += pagedItemsSource.fetchNextPage(::onFetchItemsError)
        }
    }

    override fun onCleared() {
        disposables.clear()
    }

    protected fun fetchItems(dataSource: String) {
        // Drops the old source's item subscription so its emissions cannot overwrite the state of
        // the new source.
        disposables.clear()

        pagedItemsSource = pagedItemsSourceFactory.createRx(dataSource)
        // Subscribing first posts InProgress before the first page is requested.
        observeItems()

        disposables += pagedItemsSource.fetchFirstPage(::onFetchItemsError)
    }

    private fun observeItems() {
        disposables += pagedItemsSource
            .items
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { fetchItemsState.postValue(OperationState.InProgress) }
            .subscribe(::onFetchItemsSuccess)
    }

    private fun onFetchItemsSuccess(items: List<UniversalItem>) {
        fetchItemsState.postValue(OperationState.Success(items))
    }

    protected fun onFetchItemsError(throwable: Throwable) {
        fetchItemsState.postValue(OperationState.Error(throwable))
    }
}
