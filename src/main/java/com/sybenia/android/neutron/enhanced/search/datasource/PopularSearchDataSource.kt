package com.sybenia.android.neutron.enhanced.search.datasource

import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.sybenia.android.neutron.enhanced.search.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import javax.inject.Inject

/** The items the search screen's first module offers before any query (its feed). */
class PopularSearchDataSource @Inject constructor(
    pagedItemsSourceFactory: PagedItemsSourceFactory,
) : SearchDataSource(pagedItemsSourceFactory) {

    override val title: IText = Text.of(R.string.enhanced_search_popular_title)

    override val fetchType = FetchType.Result

    /** Loads the module's feed; nothing while no module is set. */
    fun fetch() {
        module?.let { fetchFeed(it.dataSource) }
    }
}
