/*
 * Keeps the display state for a detail-screen meta card: air date, content rating, duration,
 * description and the separators between them. Every public LiveData is derived from cardMeta, so
 * assigning one DetailCardMeta updates the whole card at once. layoutHeight also draws on
 * goneHeight, which season selector events change. reset and postReset clear the card back to its
 * empty state.
 */
package com.sybenia.playplex.tv.containerdetail.internal.meta

import android.content.res.Resources
import android.view.ViewGroup.LayoutParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.playplex.tv.modulesapi.containerdetail.SeasonSelectorEvent
import com.sybenia.playplex.tv.modulesapi.containerdetail.SeasonSelectorState
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.RowIdProvider
import com.sybenia.playplex.tv.modulesapi.fadeable.Fadeable
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.combineLatest
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.ui.DurationFormatter
import com.quadafen.playplex.AccessibilityTextUtils
import com.quadafen.playplex.tv.containerdetail.BR
import com.quadafen.playplex.tv.containerdetail.R
import com.quadafen.playplex.tv.modulesapi.cards.DetailCardMeta

class MetaCardViewModel(
    private val resources: Resources,
    override val rowId: Int,
    override val variableId: Int = BR.viewModel,
    override val layoutId: Int = R.layout.tv_container_detail_meta,
    private val accessibilityTextUtils: AccessibilityTextUtils,
    private val durationFormatter: DurationFormatter,
) : ViewModel(), ItemViewModel, RowIdProvider,
    Fadeable by Fadeable.DefaultDelegate(), SeasonSelectorEvent {

    /**
     * Starts as DetailCardMeta.EMPTY, so the card stays hidden until real data is set.
     */
    val cardMeta: NonNullMutableLiveData<DetailCardMeta> = mutableLiveData(DetailCardMeta.EMPTY)

    /**
     * Uses equality with EMPTY, so any meta that equals EMPTY also hides the card.
     */
    val showCardData: LiveData<Boolean> = cardMeta.map { it != DetailCardMeta.EMPTY }

    /**
     * Holds the height used while the card is hidden. Only onSeasonSelectorStateChanged changes
     * it.
     */
    private val goneHeight: NonNullMutableLiveData<Int> = mutableLiveData(LayoutParams.WRAP_CONTENT)

    // Wraps content while card data is shown, otherwise uses the height set for the season selector state
    val layoutHeight: LiveData<Int> = showCardData.combineLatest(goneHeight) { show, goneHeight ->
        if (show == true) {
            LayoutParams.WRAP_CONTENT
        } else {
            // A null show falls into this branch, and a null height falls back to WRAP_CONTENT.
            goneHeight ?: LayoutParams.WRAP_CONTENT
        }
    }

    val airDateVisible: LiveData<Boolean> = cardMeta.map { it.hasAirDate }
    val formattedAirDate: LiveData<String> = cardMeta.map {
        // Computed even when there is no air date; airDateVisible decides whether it is shown.
        resources.getString(R.string.tv_container_detail_meta_air_date_label) + " " + it.airDate
    }
    val contentRatingVisible: LiveData<Boolean> = cardMeta.map { it.hasContentRating }
    val contentRating: LiveData<String> = cardMeta.map { it.contentRating }
    val durationAvailable: LiveData<Boolean> = cardMeta.map { it.hasDuration }
    val duration: LiveData<IText> = cardMeta.map {
        durationFormatter.formatToLabel(it.durationMs, false)
    }

    /**
     * Formats the same durationMs as duration, but through formatToReadableLabel instead of
     * formatToLabel.
     */
    val formattedDuration: LiveData<IText> = cardMeta.map {
        durationFormatter.formatToReadableLabel(it.durationMs, false)
    }

    /**
     * With an air date and duration but no rating, this is true and the rating/duration separator
     * is false, so exactly one separator sits between the two shown items.
     */
    val dateRatingSeparatorVisible: LiveData<Boolean> =
        cardMeta.map { it.hasAirDate && (it.hasContentRating || it.hasDuration) }
    val ratingDurationSeparatorVisible: LiveData<Boolean> =
        cardMeta.map { it.hasContentRating && it.hasDuration }

    val description: LiveData<String> = cardMeta.map { it.description }
    val contentDescription: LiveData<String> =
        cardMeta.map { accessibilityTextUtils.formatBrandNameForAnnouncement(it.description) }

    /**
     * Only three states change goneHeight; any other state keeps the current height. The new
     * height shows up in layoutHeight only while the card is hidden.
     */
    override fun onSeasonSelectorStateChanged(newState: SeasonSelectorState, oldState: SeasonSelectorState?) {
        when(newState) {
            SeasonSelectorState.Expanding -> {
                goneHeight.value = resources.getDimensionPixelSize(R.dimen.tv_container_detail_meta_gone_row_height_for_expanded_season_selector)
            }
            SeasonSelectorState.Focused -> {
                goneHeight.value = resources.getDimensionPixelSize(R.dimen.tv_container_detail_meta_gone_row_height)
            }
            SeasonSelectorState.Unfocused -> {
                goneHeight.value = LayoutParams.WRAP_CONTENT
            }
            else -> {}
        }
    }

    /**
     * Sets the value directly, so LiveData requires this call on the main thread.
     */
    fun reset() {
        cardMeta.value = DetailCardMeta.EMPTY
    }

    /**
     * Safe to call from a background thread; the empty value is applied later on the main thread.
     */
    fun postReset() {
        cardMeta.postValue(DetailCardMeta.EMPTY)
    }
}
