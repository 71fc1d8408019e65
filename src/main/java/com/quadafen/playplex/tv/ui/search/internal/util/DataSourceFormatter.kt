/*
 * Turns a search endpoint template into a data source URL: it puts the query in place of the
 * placeholder, adds the filters parameter, then rebuilds the query string without paging
 * parameters.
 */
package com.quadafen.playplex.tv.ui.search.internal.util

import android.net.Uri
import com.sybenia.shared.network.util.UrlFormatter
import javax.inject.Inject

internal class DataSourceFormatter @Inject constructor() {

    companion object {
        const val QUERY_PLACEHOLDER = "{searchTerm}"
        const val FILTER_PLACEHOLDER = "types"
        const val PAGE_NUMBER_PARAM = "pageNumber"
        const val PAGE_SIZE_PARAM = "pageSize"
    }

    fun format(
        baseUrl: String,
        query: String,
        filters: String
    ): String {
        //insert query
        val base = baseUrl.replace(QUERY_PLACEHOLDER, query)
        //append filters field
        val withFilters = UrlFormatter.appendOptionalParam(base, FILTER_PLACEHOLDER, filters)
        // drop pageNumber and pageSize params
        val uri = Uri.parse(withFilters)
        // Every other parameter is added back in its original order with its first value, so
        // "s?q=cat&pageNumber=2&pageSize=20" ends as "s?q=cat".
        return uri.buildUpon()
            .clearQuery()
            .apply {
                uri.queryParameterNames
                    .filter { it != PAGE_NUMBER_PARAM && it != PAGE_SIZE_PARAM }
                    .forEach {
                        appendQueryParameter(it, uri.getQueryParameter(it))
                    }
            }.build().toString()
    }
}
