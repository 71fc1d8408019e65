package com.sybenia.playplex.databinding.recycler.internal

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ScrollStateHolder

/** Keeps the scroll states in the screen's saved state, so they also survive process death. */
class ScrollStateHolderImpl(private val savedStateHandle: SavedStateHandle) : ScrollStateHolder {

    override fun save(key: String, state: Parcelable) {
        savedStateHandle[KEY_PREFIX + key] = state
    }

    override fun restore(key: String): Parcelable? = savedStateHandle[KEY_PREFIX + key]

    override fun remove(key: String) {
        savedStateHandle.remove<Parcelable>(KEY_PREFIX + key)
    }

    private companion object {
        const val KEY_PREFIX = "scroll_state_"
    }
}
