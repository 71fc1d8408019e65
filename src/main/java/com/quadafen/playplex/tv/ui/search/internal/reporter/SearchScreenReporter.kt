/*
 * Turns search screen events into analytics reports. Query submissions, results, filter choices
 * and click-throughs become report objects passed straight to the injected tracker. Item,
 * filter-tab, back and search-bar clicks go through the navigation-clicked reporter instead, each
 * with a page view whose levels are content, search and query. Item clicks also carry a
 * destination page view that the details page data factory builds from the clicked item. The class
 * holds only its injected collaborators and one fixed page-view report.
 */
package com.quadafen.playplex.tv.ui.search.internal.reporter

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.SearchClickThroughReport
import com.quadafen.playplex.reporting.reports.SearchDefaultClickThroughReport
import com.quadafen.playplex.reporting.reports.SearchFilterSelectedReport
import com.quadafen.playplex.reporting.reports.SearchReport
import javax.inject.Inject

internal class SearchScreenReporter @Inject constructor(
    private val tracker: Tracker,
    private val detailsEdenPageDataFactory: DetailsEdenPageDataFactory,
    private val navigationClickedReporter: NavigationClickedReporter
) {

    /**
     * Shared page view for every navigation report here; calls that copy it with level3 set get a
     * new instance and leave this one unchanged.
     */
    private val edenPageViewReport = PageViewReport(
        level1 = "content",
        level2 = "search",
        level3 = "query"
    )

    fun onSearchSubmitted(query: String) {
        tracker.report(
            SearchReport(
                SearchSharedState.SearchType.BASIC.reportingName,
                SearchSharedState.FeedType.API.reportingName,
                query,
                true,
                false,
                false,
                false,
                true,
                false,
                lastNavPage = true
            )
        )
    }

    /**
     * Differs from the submitted report in its search type (not applicable), its second positional
     * flag (true) and lastNavPage (false), and it carries the result strings as content items.
     */
    fun onSearchSuccess(searchQuery: String, results: List<String>) {
        tracker.report(
            SearchReport(
                SearchSharedState.SearchType.NOT_APPLICABLE.reportingName,
                SearchSharedState.FeedType.API.reportingName,
                searchQuery,
                true,
                true,
                false,
                false,
                true,
                false,
                lastNavPage = false,
                searchWithinPage = false,
                contentItems = results
            )
        )
    }

    fun onSearchFilterUpdated(filterName: String) {
        tracker.report(SearchFilterSelectedReport(filterName = filterName))
    }

    /**
     * Forwards the clicked position and the query unchanged.
     */
    fun onSearchClickThrough(rowColumn: Pair<Int, Int>, searchQuery: String) {
        tracker.report(
            SearchClickThroughReport(
                rowColumn = rowColumn,
                query = searchQuery
            )
        )
    }

    fun onSearchDefaultClickThrough(showTitle: String) {
        tracker.report(
            SearchDefaultClickThroughReport(
                showTitle = showTitle
            )
        )
    }

    /**
     * The clicked element is named by the item's mgid plus the suffix /tile, so an mgid of abc
     * gives abc/tile.
     */
    fun onItemClickSendReport(item: UniversalItem, isDefaultResult: Boolean) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = if (isDefaultResult) edenPageViewReport.copy(
                level3 = "query"
            ) else edenPageViewReport,
            elementRef = UiElement.NavigationItem(itemClicked = item.mgid + "/tile"),
            destinationPageView = detailsEdenPageDataFactory.create(item)
        )
    }

    /**
     * Filter tab clicks name filter as the target entity and the mapped type string as the item
     * clicked.
     */
    fun onFilterTabClick(type: EntityType) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageViewReport,
            elementRef = UiElement.NavigationItem(
                navigationTargetEntity = "filter",
                itemClicked = type.getGetType()
            )
        )
    }

    /**
     * Back and search-bar clicks send no destination page view, only the element clicked.
     */
    fun onBackPressed() {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageViewReport.copy(level3 = "query"),
            elementRef = UiElement.NavigationItem(itemClicked = "back")
        )
    }

    fun onSearchClicked() {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageViewReport.copy(level3 = "query"),
            elementRef = UiElement.NavigationItem(itemClicked = "search-bar")
        )
    }

    /**
     * Maps the entity type to its report name: Series to series, Movie to movies, and any other
     * type to all.
     */
    private fun EntityType.getGetType(): String =
        when (this) {
            EntityType.Series -> "series"
            EntityType.Movie -> "movies"
            else -> "all"
        }
}
