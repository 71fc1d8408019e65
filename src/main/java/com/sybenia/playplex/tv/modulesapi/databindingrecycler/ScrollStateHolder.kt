package com.sybenia.playplex.tv.modulesapi.databindingrecycler

import android.os.Parcelable
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the scroll states of nested lists by key, so a row scrolled sideways comes back where it
 * was when it is bound again.
 */
interface ScrollStateHolder {
    fun save(key: String, state: Parcelable)

    fun restore(key: String): Parcelable?

    fun remove(key: String)

    /** An item whose nested list keeps its scroll state under [scrollStateKey]. */
    interface KeyProvider {
        val scrollStateKey: String
    }

    /** Saves and restores the scroll state of the nested list in an item's view. */
    interface Integrator {
        fun saveScrollState(itemView: View, holder: ScrollStateHolder, key: String)

        fun restoreScrollState(itemView: View, holder: ScrollStateHolder, key: String)

        /** Does it for the RecyclerView with id [recyclerViewId] in the item's view. */
        class DefaultDelegate(@IdRes private val recyclerViewId: Int) : Integrator {
            override fun saveScrollState(itemView: View, holder: ScrollStateHolder, key: String) {
                itemView.findViewById<RecyclerView>(recyclerViewId)?.layoutManager?.onSaveInstanceState()
                    ?.let { holder.save(key, it) }
            }

            override fun restoreScrollState(itemView: View, holder: ScrollStateHolder, key: String) {
                val state = holder.restore(key) ?: return
                itemView.findViewById<RecyclerView>(recyclerViewId)?.layoutManager?.onRestoreInstanceState(state)
            }
        }
    }
}
