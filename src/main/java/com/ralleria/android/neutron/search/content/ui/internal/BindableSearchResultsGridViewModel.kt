/*
 * Holds what the search results grid binds to: a binder with a single item view type, and one
 * adapter item per content entry, copied field by field. onItemBoundAt passes a bound position on
 * to the handler supplied by whoever creates this view model.
 */
package com.ralleria.android.neutron.search.content.ui.internal

import com.sybenia.android.neutron.bindableadapter.SingleViewTypeHandler
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.search.content.internal.SearchContentItemData

internal class BindableSearchResultsGridViewModel(
    items: List<SearchContentItemData.ContentData>,
    private val itemBoundHandler: (Int) -> Unit
) {
    val binder = BindingRecyclerViewBinder(
        viewTypeHandler = SingleViewTypeHandler<SearchGridBindableAdapterItem>(),
        binderTypeSwitcherHandler = BindableSearchResultsGridViewModelBinder
    )

    /**
     * Mapped once at construction, in the same order as items, so each index here matches the
     * index in the source list.
     */
    val bindableItems = items.map {
        SearchGridBindableAdapterItem(
            errorDrawableCreator = it.errorDrawableCreator,
            homeModel = it.homeModel,
            ratingIconVisible = it.ratingIconVisible,
            ratingIconUrl = it.ratingIconUrls,
            onClick = it.onClick,
            onContentRatingClick = it.onContentRatingClick
        )
    }

    fun onItemBoundAt(index: Int) {
        itemBoundHandler(index)
    }
}
