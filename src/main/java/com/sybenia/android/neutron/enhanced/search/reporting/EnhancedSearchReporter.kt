package com.sybenia.android.neutron.enhanced.search.reporting

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.SearchDefaultClickThroughReport
import com.quadafen.playplex.reporting.reports.SearchReport
import javax.inject.Inject

/**
 * The enhanced search screen's reports: clicks on its cards and controls go out as navigation
 * clicks on the search page, a shown list of results as a search report.
 */
class EnhancedSearchReporter @Inject constructor(
    private val tracker: Tracker,
    private val detailsEdenPageDataFactory: DetailsEdenPageDataFactory,
    private val navigationClickedReporter: NavigationClickedReporter,
) {
    private val searchPage = PageViewReport(level1 = "content", level2 = "search", level3 = "query")

    /** A result of a typed query was clicked. */
    fun onSearchItemClicked(item: UniversalItem) = fireItemClicked(item)

    /** A recent or popular item, shown before any query, was clicked. */
    fun onPrefetchItemClicked(item: UniversalItem) {
        tracker.report(SearchDefaultClickThroughReport(showTitle = item.title.orEmpty()))
        fireItemClicked(item)
    }

    /** The results of a typed query are shown. */
    fun onQueryResultOpen() = reportSearch(isRecentSearch = false)

    /** The items fetched ahead of any query are shown. */
    fun onFetchResultOpen() = reportSearch(isRecentSearch = true)

    fun onBackPressed(isNativeBack: Boolean) =
        fireClicked(if (isNativeBack) "back" else "back-button")

    fun onClearClicked() = fireClicked("clear")

    fun onSearchBarClicked() = fireClicked("search-bar")

    private fun fireItemClicked(item: UniversalItem) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = searchPage,
            elementRef = UiElement.NavigationItem(itemClicked = item.mgid + "/tile"),
            destinationPageView = detailsEdenPageDataFactory.create(item),
        )
    }

    private fun fireClicked(itemClicked: String) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = searchPage,
            elementRef = UiElement.NavigationItem(itemClicked = itemClicked),
        )
    }

    private fun reportSearch(isRecentSearch: Boolean) {
        tracker.report(
            SearchReport(
                searchType = SearchSharedState.SearchType.BASIC.reportingName,
                feedType = SearchSharedState.FeedType.API.reportingName,
                query = "",
                isKeyboardSearch = true,
                hasResults = true,
                isVoiceSearch = false,
                isSuggestion = false,
                isApiSearch = true,
                isRecentSearch = isRecentSearch,
                lastNavPage = false,
            ),
        )
    }
}
