/*
 * Builds one watchlist button delegate per details-screen item, with its visibility fixed at
 * creation from the WATCHLIST flag. When enabled, the delegate subscribes at once to the item's
 * presence, keyed by its mgid. Each emission, on the main thread, updates both the cached
 * inWatchlist flag and the button's icon and label. A click sends the inverse of that cached flag
 * to the update use case. Clearing drops every subscription and empties the button data.
 */
package com.sybenia.android.neutron.details.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.watchlist.model.WatchlistPresence
import com.quadafen.playplex.domain.watchlist.usecase.ObserveWatchlistPresenceUseCase
import com.quadafen.playplex.domain.watchlist.usecase.UpdateWatchlistPresenceUseCase
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.sybenia.android.neutron.ds20.ui.model.button.IconButtonData
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.mutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * Makes the watchlist button delegate of a details screen's item: shown under the WATCHLIST
 * feature, labelled with the item's watchlist presence, and a click adds the item to the
 * watchlist or removes it.
 */
class WatchlistButtonViewModelDelegateFactory @Inject constructor(
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val observeWatchlistPresenceUseCase: ObserveWatchlistPresenceUseCase,
    private val updateWatchlistPresenceUseCase: UpdateWatchlistPresenceUseCase,
) {
    /** [isEnhanced] tells the enhanced details design from the regular one. */
    fun create(item: UniversalItem, isEnhanced: Boolean): Any =
        Delegate(item, featureFlagValueProvider.isEnabled(FeatureFlag.WATCHLIST))

    /**
     * enabled is read once in create, so a later change to the flag does not reach a delegate that
     * already exists.
     */
    private inner class Delegate(val item: UniversalItem, val enabled: Boolean) : WatchlistButtonViewModel {
        override val watchlistButtonVisible: LiveData<Boolean> = mutableLiveData(enabled)
        override val watchlistButtonData: MutableLiveData<IconButtonData> = MutableLiveData()

        // Starts false, so a click before the first presence emission asks to add the item.
        private var inWatchlist = false
        private val disposables = CompositeDisposable()

        init {
            if (enabled) {
                // Until the first presence arrives, watchlistButtonData holds no value.
                disposables += observeWatchlistPresenceUseCase.executeRx(item.mgid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { presence ->
                        inWatchlist = presence is WatchlistPresence.Added
                        watchlistButtonData.value = IconButtonData(
                            R.drawable.watchlist_menu_icon,
                            Text.of(if (inWatchlist) R.string.watchlist_state_added_title else R.string.watchlist_state_not_added_title),
                        )
                    }
            }
        }

        override fun onWatchlistClicked() {
            // Update subscriptions go into the same container as the presence stream, so clearing
            // also drops an update still in flight.
            if (enabled) disposables += updateWatchlistPresenceUseCase.executeRx(item.mgid, !inWatchlist).subscribe()
        }

        override fun clearWatchlistButtonViewModel() {
            // clear(), unlike dispose(), leaves the container usable, so a click after clearing
            // can still add a subscription.
            disposables.clear()
            watchlistButtonData.value = null
        }
    }
}
