package com.sybenia.android.neutron.enhanced.search.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralleria.android.neutron.modulesapi.domain.usecase.PagedItemsSourceRx
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.sybenia.shared.android.util.text.IText
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.util.OperationState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

/**
 * One list the enhanced search screen can show: its [title], its [state] (the items loaded so far,
 * page by page) and the search screen's [module] its items belong to (set by [setModule]; a click
 * opens details only once it is set).
 */
abstract class SearchDataSource(private val pagedItemsSourceFactory: PagedItemsSourceFactory) {

    abstract val title: IText

    abstract val fetchType: FetchType

    var module: Module? = null
        private set

    private val _state = MutableLiveData<OperationState<List<UniversalItem>, Throwable>>(OperationState.Idle)
    val state: LiveData<OperationState<List<UniversalItem>, Throwable>> = _state

    private var pagedItemsSource: PagedItemsSourceRx? = null
    private val disposables = CompositeDisposable()

    /** Takes the search screen's first module as the one the items belong to. */
    open fun setModule(modules: List<Module>) {
        module = modules.firstOrNull()
    }

    /** Binding the last item loaded asks for the next page. */
    fun onItemBound(position: Int) {
        val items = _state.value?.getOrNull() ?: return
        val source = pagedItemsSource ?: return
        if (position == items.lastIndex) {
            disposables += source.fetchNextPage(::onError)
        }
    }

    fun onClear() {
        disposables.clear()
    }

    /** Loads [dataSource] from its first page, dropping what the previous load was doing. */
    protected fun fetchFeed(dataSource: String) {
        disposables.clear()
        _state.value = OperationState.InProgress
        val source = pagedItemsSourceFactory.createRx(dataSource, cached = false).also { pagedItemsSource = it }
        disposables += source.items
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { items -> _state.value = OperationState.Success(items) }
        disposables += source.fetchFirstPage(::onError)
    }

    /** Shows [items] as they are, with no feed behind them. */
    protected fun setItems(items: List<UniversalItem>) {
        disposables.clear()
        pagedItemsSource = null
        _state.value = OperationState.Success(items)
    }

    private fun onError(throwable: Throwable) {
        _state.postValue(OperationState.Error(throwable))
    }
}
