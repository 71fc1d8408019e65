package com.sybenia.android.neutron.details.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.ds20.ui.model.button.IconButtonData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

/**
 * Makes the watchlist button delegate of a details screen's item. The button shows only while
 * the WATCHLIST feature is on; this app keeps no watchlist of its own, so the button starts with
 * no data and a click changes nothing.
 */
class WatchlistButtonViewModelDelegateFactory @Inject constructor(
    private val featureFlagValueProvider: FeatureFlagValueProvider,
) {
    /** [isEnhanced] tells the enhanced details design from the regular one. */
    fun create(item: UniversalItem, isEnhanced: Boolean): Any = Delegate(
        item,
        featureFlagValueProvider.isEnabled(FeatureFlag.WATCHLIST),
    )

    private class Delegate(val item: UniversalItem, enabled: Boolean) : WatchlistButtonViewModel {
        override val watchlistButtonVisible: LiveData<Boolean> = mutableLiveData(enabled)
        override val watchlistButtonData: MutableLiveData<IconButtonData> = MutableLiveData()

        override fun onWatchlistClicked() = Unit

        override fun clearWatchlistButtonViewModel() {
            watchlistButtonData.value = null
        }
    }
}
