/*
 * Turns the card's watch progress into a ribbon label and an optional leading icon for a detail
 * card, exposed as LiveData for the layout. onBind subscribes to the progress stream and passes
 * each value to updatedCard; onUnbind disposes that subscription. visible and drawablePadding are
 * derived from textResId and drawable, so they update whenever updatedCard sets those two.
 */
package com.quadafen.playplex.tv.ui.cards.internal.detail

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.shared.android.ktx.getDrawableCompat
import com.quadafen.playplex.domain.model.universalitem.Ribbon
import com.quadafen.playplex.tv.modulesapi.cards.CardProgress
import com.quadafen.playplex.tv.modulesapi.cards.CardProgressHandler
import com.quadafen.playplex.tv.ui.cards.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DetailCardRibbonViewModel(
    private val ribbon: Ribbon,
    private val cardProgressHandler: CardProgressHandler,
    private val resources: Resources,
    private val isInContinueWatchingCarousel: Boolean
) {

    private var disposable: Disposable? = null

    fun onBind() {
        // Values are observed on the main thread because updatedCard sets LiveData.value, which
        // must be called from the main thread.
        disposable = cardProgressHandler.cardProgress
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updatedCard(it)
            }, {})
    }

    fun onUnbind() {
        disposable?.dispose()
        // Clearing the reference after disposing makes a second onUnbind call do nothing.
        disposable = null
    }

    /**
     * Checks run in order and the first match wins. For example, if isWatched and continueWatching
     * are both true, the ribbon shows Watched. A new-episode ribbon appears only when the card is
     * neither watched nor showing Resume Watching.
     */
    internal fun updatedCard(cardProgress: CardProgress) {

        // default - no ribbon
        // watching -> "Resume Watching" (except in Continue Watching shelf)
        // watched -> "Watched"
        // New episode -> "New Episode"
        when {
            cardProgress.isWatched -> {
                textResId.value = R.string.tv_cards_watched
                drawable.value = null
            }

            // Inside the Continue Watching carousel this branch is skipped, so the card can still
            // get the New Episode ribbon or no ribbon at all.
            cardProgress.continueWatching && !isInContinueWatchingCarousel -> {
                textResId.value = R.string.tv_cards_resume_watching
                drawable.value = null
            }

            ribbon.isNewEpisode -> {
                textResId.value = R.string.tv_cards_new_episode
                drawable.value = resources.getDrawableCompat(R.drawable.ribbon_circle)
            }

            else -> {
                textResId.value = R.string.tv_cards_empty
                drawable.value = null
            }
        }
    }


    /**
     * The empty-label id works as the "no ribbon" marker, so visible turns false whenever it is
     * set back.
     */
    val textResId = MutableLiveData(R.string.tv_cards_empty)
    val visible: LiveData<Boolean> = textResId.map { it != R.string.tv_cards_empty }

    val drawable = MutableLiveData<Drawable?>(null)
    /**
     * The padding is non-zero only while an icon is set, so text without an icon sits flush.
     */
    val drawablePadding: LiveData<Int> = drawable.map { (if (it != null) resources.getDimensionPixelSize(R.dimen.tv_cards_ribbon_drawable_padding) else 0) }
}
