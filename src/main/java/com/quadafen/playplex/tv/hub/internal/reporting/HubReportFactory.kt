/*
 * Builds the analytics report for selecting a top-navigation item. The item list is built once at
 * construction. The new mode's position in that list gives a one-based item path. Page names are
 * the lowercased display names of the old and new modes.
 */
package com.quadafen.playplex.tv.hub.internal.reporting

import com.quadafen.playplex.reporting.reports.NavigationItemSelectReport
import com.quadafen.playplex.tv.hub.internal.navigation.topmenu.NavigationItem
import com.quadafen.playplex.tv.hub.internal.navigation.topmenu.NavigationItemProvider
import com.quadafen.playplex.tv.navigation.TvMode
import javax.inject.Inject

internal class HubReportFactory @Inject constructor(
    navigationItemProvider: NavigationItemProvider
) {
    private val navigationList: List<NavigationItem> = navigationItemProvider.create()

    fun createTopNavigationItemSelectReport(oldMode: TvMode, newMode: TvMode): NavigationItemSelectReport {
        val firstRow = 1
        // This is null when no item has the mode, and the path then reads "row_1-item_null". An
        // item at index 2 gives "row_1-item_3".
        val indexOfSelectedItem = navigationList.firstOrNull { it.mode == newMode }?.let {
            navigationList.indexOf(it)
        }

        val itemPagePath = "row_$firstRow-item_${indexOfSelectedItem?.inc()}"
        val sourcePageName = toPageName(oldMode)
        // For example, a new mode of Settings gives the title "settings button" and the page name
        // "settings".
        val sourceModuleTitle = toPageName(newMode) + " button"
        val currentPageName = toPageName(newMode)

        return NavigationItemSelectReport(
            "top-nav",
            currentPageName,
            itemPagePath,
            sourcePageName,
            sourceModuleTitle
        )
    }

    /**
     * Lowercasing applies to every branch, so Browse becomes "browse all".
     */
    private fun toPageName(mode: TvMode) = when (mode) {
        is TvMode.Home -> "Home"
        is TvMode.Browse -> "Browse All"
        is TvMode.Search -> "Search"
        is TvMode.Live -> "live-tv"
        is TvMode.Settings -> "Settings"
        is TvMode.Privacy -> "Privacy"
    }.lowercase()
}
