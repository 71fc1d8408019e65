/*
 * Converts each SuggestionAdapterItem variant into its bindable counterpart by wrapping the item.
 * Each variant gets only the collaborators it needs: browse items receive the saved state handle
 * and the search-browse view model, and no-results items receive the context.
 */
package com.ralleria.android.neutron.search.content.ui.internal

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.ralleria.android.neutron.search.content.internal.SuggestionAdapterItem
import javax.inject.Inject

internal class BindableSuggestionAdapterItemMapperImpl @Inject constructor(
    private val bindableSearchBrowseViewModel: BindableSearchBrowseViewModel,
    private val context: Context,
    private val savedStateHandle: SavedStateHandle
) : BindableSuggestionAdapterItemMapper {

    /**
     * The when is used as the return value and has no else branch, so it must cover every
     * SuggestionAdapterItem subtype. Adding a new subtype stops compilation here until it is
     * mapped. Content and Header wrap the item alone.
     */
    override fun map(suggestionAdapterItem: SuggestionAdapterItem): BindableSuggestionAdapterItem =
        when (suggestionAdapterItem) {
            is SuggestionAdapterItem.Browse -> BindableSuggestionAdapterItem.Browse(
                suggestionAdapterItem,
                savedStateHandle,
                bindableSearchBrowseViewModel
            )
            is SuggestionAdapterItem.Content -> BindableSuggestionAdapterItem.Content(
                suggestionAdapterItem
            )
            is SuggestionAdapterItem.Header -> BindableSuggestionAdapterItem.Header(
                suggestionAdapterItem
            )
            is SuggestionAdapterItem.NoResults -> BindableSuggestionAdapterItem.NoResults(
                suggestionAdapterItem,
                context
            )
        }
}
