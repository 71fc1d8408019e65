package com.sybenia.android.neutron.manage.watchlist.ui.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.quadafen.playplex.domain.watchlist.usecase.ObserveWatchlistUpdatesUseCase
import com.sybenia.android.neutron.manage.watchlist.internal.GetWatchlistItemsUseCase
import com.sybenia.android.neutron.manage.watchlist.internal.ManageWatchlistViewModel
import javax.inject.Inject

/** The manage watchlist's view model as its screen draws it (Hilt's view model of the screen). */
class BindableManageWatchlistViewModel @Inject constructor(
    getWatchlistItemsUseCase: GetWatchlistItemsUseCase,
    observeWatchlistUpdatesUseCase: ObserveWatchlistUpdatesUseCase,
) : ManageWatchlistViewModel(getWatchlistItemsUseCase, observeWatchlistUpdatesUseCase) {

    /** The empty watchlist's message shows once a load finds no item. */
    val emptyVisible: LiveData<Boolean> = items.map { it.isEmpty() && errorVisible.value != true }
}
