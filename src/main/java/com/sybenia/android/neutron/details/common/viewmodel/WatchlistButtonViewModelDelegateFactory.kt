package com.sybenia.android.neutron.details.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.ds20.ui.model.button.IconButtonData
import com.sybenia.shared.livedata.mutableLiveData
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

/**
 * Makes the watchlist button delegate of a details screen's item. The app holds no watchlist store
 * yet (no watchlist repository is in the build), so the button stays hidden, even under the
 * WATCHLIST feature, and a click changes nothing.
 */
class WatchlistButtonViewModelDelegateFactory @Inject constructor() {
    /** [isEnhanced] tells the enhanced details design from the regular one. */
    fun create(item: UniversalItem, isEnhanced: Boolean): Any = Delegate(item)

    private class Delegate(val item: UniversalItem) : WatchlistButtonViewModel {
        override val watchlistButtonVisible: LiveData<Boolean> = mutableLiveData(false)
        override val watchlistButtonData: MutableLiveData<IconButtonData> = MutableLiveData()

        override fun onWatchlistClicked() = Unit

        override fun clearWatchlistButtonViewModel() {
            watchlistButtonData.value = null
        }
    }
}
