package com.sybenia.android.neutron.ds20.ui.components.carousel.util

import androidx.lifecycle.SavedStateHandle
import com.sybenia.android.neutron.ds20.ui.components.carousel.PaladinCarousel

/**
 * Keeps a carousel's selected card in [savedStateHandle] under [key]: stored when its view is
 * unbound and restored when a view is bound to it again (recycled rows, a recreated screen).
 */
class CarouselSavedStateHandler(private val key: String, private val savedStateHandle: SavedStateHandle) {

    fun onBind(carousel: PaladinCarousel) {
        savedStateHandle.get<Int>(stateKey)?.let { carousel.selectedPosition = it }
    }

    fun onUnbind(carousel: PaladinCarousel) {
        savedStateHandle[stateKey] = carousel.selectedPosition
    }

    private val stateKey get() = KEY_PREFIX + key

    private companion object {
        const val KEY_PREFIX = "carousel.selectedPosition."
    }
}
