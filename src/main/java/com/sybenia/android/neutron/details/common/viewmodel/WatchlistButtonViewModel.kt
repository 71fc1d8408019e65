package com.sybenia.android.neutron.details.common.viewmodel

import androidx.lifecycle.LiveData
import com.sybenia.android.neutron.ds20.ui.model.button.IconButtonData

/**
 * The watchlist button of a details screen: whether it shows, its icon and label for the item's
 * watchlist state, and the click that adds the item to the watchlist or removes it.
 */
interface WatchlistButtonViewModel {
    val watchlistButtonVisible: LiveData<Boolean>
    val watchlistButtonData: LiveData<IconButtonData>

    fun onWatchlistClicked()

    /** Drops what the button holds; called when its screen row is unbound. */
    fun clearWatchlistButtonViewModel()
}
