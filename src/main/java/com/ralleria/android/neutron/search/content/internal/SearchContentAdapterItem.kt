package com.ralleria.android.neutron.search.content.internal

import androidx.databinding.ViewDataBinding
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.search.content.BR
import com.ralleria.android.neutron.search.content.R
import com.ralleria.android.neutron.search.content.ui.internal.SearchGridBindableAdapterItem
import com.ralleria.android.neutron.search.content.ui.internal.SearchNoResultsViewModel

/**
 * Every item must be Content, or the cast throws. Items without a homeModel or title are dropped.
 */
internal fun List<SearchContentAdapterItem>.toTitleList() = mapNotNull {
    (it as SearchContentAdapterItem.Content).homeModel?.title
}

/**
 * A row of the phone search's results list: a found item's card, or the note that a query found
 * nothing.
 */
sealed interface SearchContentAdapterItem : BindableAdapterItem {

    /** A found item's card (its title and content rating icons); a click on it runs [onClick]. */
    class Content(
        val homeModel: HomeModel,
        errorDrawableCreator: ErrorDrawableCreator,
        ratingIconUrls: List<String>,
        private val onClick: () -> Unit,
        onContentRatingClick: () -> Unit
    ) : SearchContentAdapterItem {
        override val bindableItem: Any = SearchGridBindableAdapterItem(
            errorDrawableCreator = errorDrawableCreator,
            homeModel = homeModel,
            ratingIconVisible = ratingIconUrls.isNotEmpty(),
            ratingIconUrl = ratingIconUrls,
            onClick = onClick,
            onContentRatingClick = onContentRatingClick
        )
        override val bindingId: Int = BR.viewModel
        override val layoutId: Int = R.layout.search_content_grid_item

        override fun onBindExtras(viewDataBinding: ViewDataBinding, adapterPosition: Int) {
            viewDataBinding.root.setOnClickListener { onClick() }
        }
    }

    /** [query] found nothing; [title] heads the results. */
    class NoResults(title: String, query: String) : SearchContentAdapterItem {
        override val bindableItem: Any = SearchNoResultsViewModel(title, query)
        override val bindingId: Int = BR.viewModel
        override val layoutId: Int = R.layout.search_content_no_results_item
    }
}
