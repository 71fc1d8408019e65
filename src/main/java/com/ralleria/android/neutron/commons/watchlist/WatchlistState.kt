/*
 * Models the watchlist button as three states, each carrying its icon, title, visibility and its
 * own click behaviour. The caller supplies its disposables, the LiveData holding the current
 * state, the watchlist operations and an mgid to onClickAction. Added removes the item and
 * NotAdded adds it, and each posts the opposite state only after the call succeeds. An error is
 * consumed by the empty handler, so the posted state stays as it was.
 */
package com.ralleria.android.neutron.commons.watchlist

import androidx.lifecycle.MutableLiveData
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.auth.api.WatchlistOperations
import com.ralleria.android.neutron.commons.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

sealed class WatchlistState(
    val icon: Int? = null,
    val title: IText? = null,
    val visible: Boolean,
    val debugDescription: String,
    val onClickAction: (disposables: CompositeDisposable, watchlistState: MutableLiveData<WatchlistState>, watchlistOperations: WatchlistOperations, mgid: String) -> Unit
) {

    /**
     * Clicking here removes the mgid; the subscription is added to the caller's disposables so
     * clearing them cancels a pending call.
     */
    class Added :
        WatchlistState(
            R.drawable.watchlist_state_added,
            Text.of(R.string.watchlist_state_added_title),
            true,
            "Added",
            { disposables, watchlistState, watchlistOperations, mgid ->
                disposables += watchlistOperations.removeFromWatchlist(mgid)
                    .doAfterSuccess {
                        // postValue accepts calls from any thread, so this switch works whichever
                        // scheduler the operation completes on.
                        watchlistState.postValue(NotAdded())
                    }.subscribe({ }, { })
            }
        )

    class NotAdded : WatchlistState(
        R.drawable.watchlist_state_not_added,
        Text.of(R.string.watchlist_state_not_added_title),
        true,
        "NotAdded",
        { disposables, watchlistState, watchlistOperations, mgid ->
            disposables += watchlistOperations.addToWatchlist(mgid)
                .doAfterSuccess {
                    watchlistState.postValue(Added())
                }.subscribe({ }, { })

        }
    )

    /**
     * Has no icon or title, and its click action ignores all four arguments.
     */
    class Hidden : WatchlistState(
        visible = false,
        debugDescription = "Hidden",
        onClickAction = { _, _, _, _ -> }
    )
}
