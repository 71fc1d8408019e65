/*
 * A search list with no paging. fetch reads the store's items and shows them as a finished result.
 * It also drops any feed load still running from before.
 */
package com.sybenia.android.neutron.enhanced.search.datasource

import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.sybenia.android.neutron.enhanced.search.R
import com.sybenia.android.neutron.enhanced.search.usecase.RecentSearchStore
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import javax.inject.Inject

/** The items the user opened from search before, the latest first ([RecentSearchStore]). */
class RecentSearchDataSource @Inject constructor(
    private val recentSearchStore: RecentSearchStore,
    pagedItemsSourceFactory: PagedItemsSourceFactory,
) : SearchDataSource(pagedItemsSourceFactory) {

    override val title: IText = Text.of(R.string.enhanced_search_recent_title)

    override val fetchType = FetchType.Recent

    fun fetch() {
        // Reads the store on each call, so items opened since the last fetch appear only after
        // fetch runs again.
        setItems(recentSearchStore.items)
    }
}
