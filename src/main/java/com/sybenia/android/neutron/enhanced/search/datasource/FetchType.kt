package com.sybenia.android.neutron.enhanced.search.datasource

/**
 * What a search source's list is: the results of a typed query ([Query]), items fetched ahead of
 * any query ([Result], the popular ones), or the items the user picked before ([Recent]).
 */
enum class FetchType {
    Query,
    Result,
    Recent,
}
