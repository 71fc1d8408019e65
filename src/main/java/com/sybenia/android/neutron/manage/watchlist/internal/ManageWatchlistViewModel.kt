package com.sybenia.android.neutron.manage.watchlist.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.watchlist.usecase.ObserveWatchlistUpdatesUseCase
import com.sybenia.shared.livedata.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * The manage watchlist screen: the watchlisted items, loaded when it opens and again at each
 * change of the watchlist; a failed load shows the error in place of the items.
 */
open class ManageWatchlistViewModel @Inject constructor(
    private val getWatchlistItemsUseCase: GetWatchlistItemsUseCase,
    observeWatchlistUpdatesUseCase: ObserveWatchlistUpdatesUseCase,
) : ViewModel() {

    private val _items = MutableLiveData<List<UniversalItem>>()
    val items: LiveData<List<UniversalItem>> = _items

    private val _errorVisible = MutableLiveData(false)
    val errorVisible: LiveData<Boolean> = _errorVisible

    /** The item picked in the list, for its details screen. */
    val itemClickedEvent = SingleLiveEvent<UniversalItem>()

    private val disposables = CompositeDisposable()
    private val loads = CompositeDisposable()

    init {
        load()
        disposables += observeWatchlistUpdatesUseCase.executeRx()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { load() }
    }

    fun onItemClicked(item: UniversalItem) {
        itemClickedEvent.value = item
    }

    private fun load() {
        loads.clear()
        loads += getWatchlistItemsUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _errorVisible.value = false
                _items.value = it
            }, {
                _items.value = emptyList()
                _errorVisible.value = true
            })
    }

    override fun onCleared() {
        loads.clear()
        disposables.clear()
    }
}
