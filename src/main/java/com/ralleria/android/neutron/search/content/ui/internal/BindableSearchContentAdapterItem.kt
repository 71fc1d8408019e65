/*
 * Defines the rows of the search content list: an error row, a no-results row and a results grid,
 * each pairing a data-binding layout with the object bound as viewModel. The grid row keeps its
 * scroll state in a SavedStateHandle. Each selection in the grid saves the layout manager's state
 * under one key, and binding the row again restores that state before attaching the listener.
 */
package com.ralleria.android.neutron.search.content.ui.internal

import android.os.Parcelable
import androidx.databinding.ViewDataBinding
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.ralleria.android.neutron.search.content.ui.BR
import com.ralleria.android.neutron.search.content.ui.R

internal sealed interface BindableSearchContentAdapterItem : BindableAdapterItem {

    class Error(
        searchModuleTitle: String,
        override val bindingId: Int = BR.viewModel,
        override val layoutId: Int = R.layout.search_error_item
    ) : BindableSearchContentAdapterItem {
        override val bindableItem: String = searchModuleTitle
    }

    class NoResults(
        searchModuleTitle: String,
        query: String,
        override val bindingId: Int = BR.viewModel,
        override val layoutId: Int = R.layout.search_content_no_results_item
    ) : BindableSearchContentAdapterItem {
        override val bindableItem: SearchNoResultsViewModel = SearchNoResultsViewModel(searchModuleTitle, query)
    }

    class ResultsGridItemBindable(
        val savedStateHandle: SavedStateHandle,
        override val bindableItem: BindableSearchResultsGridViewModel,
        override val bindingId: Int = BR.viewModel,
        override val layoutId: Int = R.layout.search_content_search_results_item
    ) : BindableSearchContentAdapterItem {

        override fun onBindExtras(viewDataBinding: ViewDataBinding, adapterPosition: Int) {
            super.onBindExtras(viewDataBinding, adapterPosition)

            // Assumes the results layout's root view is a BaseGridView; any other root makes this
            // cast throw.
            val baseGridView = viewDataBinding.root as BaseGridView
            val layoutManager = baseGridView.layoutManager
            val savedLayoutState = savedStateHandle.get<Parcelable>(SEARCH_RESULTS_SAVED_STATE_KEY)

            // Nothing is restored on the first bind, before any selection has saved a state, or
            // while the grid has no layout manager.
            if (layoutManager != null && savedLayoutState != null) {
                layoutManager.onRestoreInstanceState(savedLayoutState)
            }

            baseGridView.setOnChildViewHolderSelectedListener(itemSelectedListener)
        }

        /**
         * Removes the same listener instance that was added on bind, so a recycled grid view no
         * longer writes into this item's handle.
         */
        override fun onUnbindExtras(viewDataBinding: ViewDataBinding, adapterPosition: Int) {
            super.onUnbindExtras(viewDataBinding, adapterPosition)

            (viewDataBinding.root as BaseGridView).removeOnChildViewHolderSelectedListener(itemSelectedListener)
        }

        /**
         * One instance per item, created when the item is constructed, so it exists before any
         * bind and can be removed again by identity.
         */
        private val itemSelectedListener: OnChildViewHolderSelectedListener =
            object : OnChildViewHolderSelectedListener() {
                override fun onChildViewHolderSelected(
                    parent: RecyclerView?,
                    child: RecyclerView.ViewHolder?,
                    position: Int,
                    subposition: Int
                ) {
                    // Saves on every selection change. If the parent or its layout manager is
                    // null, the previous saved state is kept.
                    parent?.layoutManager?.onSaveInstanceState()?.let {
                        savedStateHandle.set(SEARCH_RESULTS_SAVED_STATE_KEY, it)
                    }
                }
            }

        companion object {
            /**
             * Every grid item uses this same key, so two grid items sharing one handle overwrite
             * each other's saved state.
             */
            private const val SEARCH_RESULTS_SAVED_STATE_KEY = "SEARCH_RESULTS_SAVED_STATE_KEY"
        }
    }
}
