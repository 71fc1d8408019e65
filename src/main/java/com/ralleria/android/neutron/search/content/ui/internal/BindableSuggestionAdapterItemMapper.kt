package com.ralleria.android.neutron.search.content.ui.internal

import com.ralleria.android.neutron.search.content.internal.SuggestionAdapterItem

/**
 * Turns a suggestion into the row the suggestions list binds.
 */
internal interface BindableSuggestionAdapterItemMapper {
    fun map(suggestionAdapterItem: SuggestionAdapterItem): BindableSuggestionAdapterItem
}
