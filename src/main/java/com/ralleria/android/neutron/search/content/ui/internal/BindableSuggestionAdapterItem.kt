/*
 * Wraps the suggestion list's domain rows into bindable items. Browse rows delegate every binding
 * member to a results-grid item built from their items. The three text rows, Content, Header and
 * NoResults, share one layout and binding id and differ only in the SuggestionTextViewModel they
 * carry; Content is the only one that passes a click.
 */
package com.ralleria.android.neutron.search.content.ui.internal

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.SavedStateHandle
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.ralleria.android.neutron.search.content.internal.SuggestionAdapterItem
import com.ralleria.android.neutron.search.content.ui.BR
import com.ralleria.android.neutron.search.content.ui.R

/**
 * A row of the suggestions list as it is bound: a browse grid, or a text row.
 */
internal sealed interface BindableSuggestionAdapterItem : BindableAdapterItem {

    /**
     * Binds like the results grid, whose saved scroll position it keeps in [savedStateHandle].
     */
    class Browse(
        item: SuggestionAdapterItem.Browse,
        savedStateHandle: SavedStateHandle,
        bindableSearchBrowseViewModel: BindableSearchBrowseViewModel
    ) : BindableSuggestionAdapterItem {
        /**
         * Built once per Browse row, so createGrid runs once for each row object and not again on
         * each bind.
         */
        private val grid = BindableSearchContentAdapterItem.ResultsGridItemBindable(
            savedStateHandle,
            bindableSearchBrowseViewModel.createGrid(item.items)
        )
        /**
         * These three values are copied from the grid when the row is constructed, so the row
         * binds exactly like a results grid item.
         */
        override val bindableItem: Any = grid.bindableItem
        override val bindingId: Int = grid.bindingId
        override val layoutId: Int = grid.layoutId

        /**
         * Bind and unbind are forwarded so whatever the grid does with its SavedStateHandle on
         * bind and unbind also happens for this row.
         */
        override fun onBindExtras(viewDataBinding: ViewDataBinding, adapterPosition: Int) =
            grid.onBindExtras(viewDataBinding, adapterPosition)

        override fun onUnbindExtras(viewDataBinding: ViewDataBinding, adapterPosition: Int) =
            grid.onUnbindExtras(viewDataBinding, adapterPosition)
    }

    /**
     * The only text row with a click handler, so the only one the user can pick.
     */
    class Content(item: SuggestionAdapterItem.Content) : BindableSuggestionAdapterItem {
        override val bindableItem = SuggestionTextViewModel(item.query, item.onClick)
        override val bindingId: Int = BR.viewModel
        override val layoutId: Int = R.layout.search_content_suggestion_item
    }

    class Header(item: SuggestionAdapterItem.Header) : BindableSuggestionAdapterItem {
        /**
         * No onClick is passed, so the handler stays null and the header can't be picked.
         */
        override val bindableItem = SuggestionTextViewModel(item.title)
        override val bindingId: Int = BR.viewModel
        override val layoutId: Int = R.layout.search_content_suggestion_item
    }

    class NoResults(item: SuggestionAdapterItem.NoResults, context: Context) : BindableSuggestionAdapterItem {
        /**
         * The query fills the string resource's format argument, and the text is resolved from the
         * given context when the row is constructed, not when it is bound.
         */
        override val bindableItem =
            SuggestionTextViewModel(context.getString(R.string.search_content_no_suggestions, item.query))
        override val bindingId: Int = BR.viewModel
        override val layoutId: Int = R.layout.search_content_suggestion_item
    }
}
