package com.ralleria.android.neutron.search.content.ui.internal

/**
 * The results list's row for a query that found nothing: the results module's title and the query.
 */
internal class SearchNoResultsViewModel(
    val searchModuleTitle: String,
    val query: String
)
