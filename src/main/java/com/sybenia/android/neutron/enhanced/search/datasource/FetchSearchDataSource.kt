package com.sybenia.android.neutron.enhanced.search.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.sybenia.android.neutron.enhanced.search.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import java.net.URLEncoder
import javax.inject.Inject

/**
 * The results of a typed query, from the configuration's search service address (its
 * `{searchTerm}` replaced by the query). [searchQuery] is the query shown, empty while none is.
 */
class FetchSearchDataSource @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    pagedItemsSourceFactory: PagedItemsSourceFactory,
) : SearchDataSource(pagedItemsSourceFactory) {

    override val title: IText = Text.of(R.string.enhanced_search_results_title)

    override val fetchType = FetchType.Query

    private val _searchQuery = MutableLiveData("")
    val searchQuery: LiveData<String> = _searchQuery

    fun fetch(query: String) {
        _searchQuery.value = query
        fetchFeed(
            appConfigurationHolder.get().endpointUrls.searchServiceUrl
                .replace(SEARCH_TERM, URLEncoder.encode(query, "utf-8")),
        )
    }

    /** Fetches the last query again (after an error). */
    fun retryFetch() {
        _searchQuery.value?.takeIf { it.isNotEmpty() }?.let(::fetch)
    }

    /** No query any more: the results are empty. */
    fun dismissFetch() {
        _searchQuery.value = ""
        setItems(emptyList())
    }

    private companion object {
        const val SEARCH_TERM = "{searchTerm}"
    }
}
