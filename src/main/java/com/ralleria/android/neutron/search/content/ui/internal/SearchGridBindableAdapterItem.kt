package com.ralleria.android.neutron.search.content.ui.internal

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.search.content.ui.BR
import com.ralleria.android.neutron.search.content.ui.R

/**
 * A card of the results grid: the item's title, its content rating icon when it has one, and what
 * a click does ([BindableSearchResultsGridViewModelBinder] wires it).
 */
internal class SearchGridBindableAdapterItem(
    val errorDrawableCreator: ErrorDrawableCreator,
    val homeModel: HomeModel,
    val ratingIconVisible: Boolean,
    val ratingIconUrl: List<String>,
    val onClick: () -> Unit,
    val onContentRatingClick: () -> Unit
) : BindableAdapterItem {
    override val layoutId: Int = R.layout.search_content_grid_item
    override val bindingId: Int = BR.viewModel
    override val bindableItem: Any get() = this
}
