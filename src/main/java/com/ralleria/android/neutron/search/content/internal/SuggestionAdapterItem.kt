package com.ralleria.android.neutron.search.content.internal

/**
 * A row of the content search's suggestions list.
 */
internal sealed interface SuggestionAdapterItem {

    /** A grid of items to browse without a query. */
    data class Browse(val items: List<SearchContentItemData.ContentData>) : SuggestionAdapterItem

    /** A query to pick; [onClick] picks it. */
    data class Content(val query: String, val onClick: () -> Unit) : SuggestionAdapterItem

    /** The title above a group of suggestions. */
    data class Header(val title: String) : SuggestionAdapterItem

    /** Tells that [query] found nothing. */
    data class NoResults(val query: String) : SuggestionAdapterItem
}
