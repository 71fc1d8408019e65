package com.ralleria.android.neutron.modulesapi.search

import io.reactivex.Observable

/**
 * What the user last searched for, shared with the screens that report an abandoned search: the
 * kind of search and the feed its results came from, each with the name reports send.
 */
data class SearchSharedState(
    val searchType: SearchType = SearchType.NOT_APPLICABLE,
    val feedType: FeedType = FeedType.API,
    val query: String = ""
) {

    enum class SearchType(val reportingName: String) {
        BASIC("basic"),
        NOT_APPLICABLE("n/a")
    }

    enum class FeedType(val reportingName: String) {
        API("api")
    }

    /**
     * Publishes the latest search state; [reset] puts it back to an empty search once it was
     * reported.
     */
    interface Publisher {
        val observable: Observable<SearchSharedState>
        fun reset()
    }
}
