/*
 * Turns one NavigationItem into the bindable state of a top-menu entry. Three LiveData flags drive
 * the item: ready, set once by fireReady; focused, written by onFocusChange; and active, set from
 * outside. Mapped and combined LiveData derive opacity, underline scale, title width and title
 * fade delay from those flags, for the layout to bind. For items whose shouldCollapse is false,
 * the title keeps its focused width and alpha at all times.
 */
package com.quadafen.playplex.tv.hub.internal.navigation.topmenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.combineLatest
import com.sybenia.shared.livedata.mutableLiveData
import com.quadafen.playplex.tv.hub.BR
import com.quadafen.playplex.tv.hub.R
import com.quadafen.playplex.tv.navigation.TvMode

class NavigationItemViewModel(
    private val navigationItem: NavigationItem,
    override val variableId: Int = BR.viewModel,
    override val layoutId: Int = R.layout.tv_navigation_item
) : ItemViewModel, ItemEventListener {

    val title = navigationItem.title
    val icon = navigationItem.image
    val mode = navigationItem.mode

    /**
     * All three flags start false, so containerAlpha reads ALPHA_NOT_READY (0) until fireReady
     * runs. Nothing in this class writes active.
     */
    val ready = mutableLiveData(false)
    val focused = mutableLiveData(false)
    val active = mutableLiveData(false)

    /**
     * requestFocus pushes true here as a one-shot event, so the view can move focus to this item.
     */
    val shouldFocus = SingleLiveEvent<Boolean>()

    fun fireReady() {
        ready.value = true
    }

    override fun requestFocus() {
        shouldFocus.value = true
    }

    /**
     * This is 1 when ready and active, 0.5 when ready but inactive, and 0 otherwise. For example,
     * ready=true with active=false gives 0.5. A null active fails both equality checks and falls
     * to 0.
     */
    val containerAlpha = combineLatest(
        ready,
        active
    ) { ready, active ->
        when {
            ready == true && active == true -> ALPHA_ACTIVE
            ready == true && active == false -> ALPHA_INACTIVE
            else -> ALPHA_NOT_READY
        }
    }

    val underlineScale = focused.map {
        if (it) UNDERLINE_SCALE_FOCUSED else UNDERLINE_SCALE_UNFOCUSED
    }

    /**
     * A collapsing item shrinks its title width to 0 when unfocused. A non-collapsing item always
     * maps to 1.
     */
    val titleWidthPercent = focused.map {
        if (navigationItem.shouldCollapse && !it) TITLE_WIDTH_UNFOCUSED_PERCENT else TITLE_WIDTH_FOCUSED_PERCENT
    }

    val titleAlpha = focused.map {
        if (navigationItem.shouldCollapse && !it) TITLE_ALPHA_UNFOCUSED else TITLE_ALPHA_FOCUSED
    }

    /**
     * Each read of this getter builds a new LiveData. Observers should therefore hold the instance
     * they first read. When both focused and active are true, the fade waits 100 ms; otherwise it
     * starts at 0.
     */
    val titleAlphaAnimationDelay: LiveData<Long>
        get() = if (navigationItem.shouldCollapse) {
            combineLatest(focused, active) { focused, active ->
                if (focused == true && active == true) TITLE_ALPHA_ANIMATION_DELAY_FOCUSED else TITLE_ALPHA_ANIMATION_DELAY_UNFOCUSED
            }
        } else {
            mutableLiveData(TITLE_ALPHA_ANIMATION_DELAY_FOCUSED)
        }

    /**
     * This is the only writer of focused, so it drives underlineScale, titleWidthPercent,
     * titleAlpha and the delay.
     */
    override fun onFocusChange(hasFocus: Boolean) {
        focused.value = hasFocus
    }

    companion object {
        const val ALPHA_ACTIVE = 1f
        const val ALPHA_INACTIVE = 0.5f
        const val ALPHA_NOT_READY = 0f

        const val UNDERLINE_SCALE_FOCUSED = 1f
        const val UNDERLINE_SCALE_UNFOCUSED = 0f

        const val TITLE_WIDTH_UNFOCUSED_PERCENT = 0f
        const val TITLE_WIDTH_FOCUSED_PERCENT = 1f

        const val TITLE_ALPHA_UNFOCUSED = 0f
        const val TITLE_ALPHA_FOCUSED = 1f

        const val TITLE_ALPHA_ANIMATION_DELAY_FOCUSED = 100L
        const val TITLE_ALPHA_ANIMATION_DELAY_UNFOCUSED = 0L

        const val TITLE_WIDTH_ANIMATION_DURATION_MS = 100L
    }
}
