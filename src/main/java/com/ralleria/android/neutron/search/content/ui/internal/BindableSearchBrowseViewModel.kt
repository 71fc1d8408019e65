package com.ralleria.android.neutron.search.content.ui.internal

import com.ralleria.android.neutron.search.content.internal.SearchContentItemData
import javax.inject.Inject

/**
 * Makes the grid of the suggestions' browse row.
 */
internal class BindableSearchBrowseViewModel @Inject constructor() {

    /** A browse grid asks for no more items as it is bound: its items are all there. */
    fun createGrid(items: List<SearchContentItemData.ContentData>) =
        BindableSearchResultsGridViewModel(items) { }
}
