package com.quadafen.playplex.tv.reporting

import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.reporting.pageinfo.HomePageInfo
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.pageinfo.SearchPageInfo
import com.quadafen.playplex.reporting.pageinfo.TvSettingsPageInfo
import com.quadafen.playplex.tv.navigation.TvMode
import javax.inject.Inject

/**
 * Tracks the main screen's sections as pages: the section the user is on, or has just left for
 * another, becomes the visited page that later reports name as their previous page. Live and
 * Privacy are no pages of their own, so they leave the visited page as it was.
 */
class TvScreenTrackerImpl @Inject constructor(
    private val pageTrackingNotifier: PageTrackingNotifier
) : TvScreenTracker {

    override fun trackFromTo(from: TvMode, to: TvMode) {
        pageInfo(from)?.let(pageTrackingNotifier::notifyPageVisited)
    }

    override fun trackCurrentScreen(mode: TvMode) {
        pageInfo(mode)?.let(pageTrackingNotifier::notifyPageVisited)
    }

    private fun pageInfo(mode: TvMode): PageInfo? = when (mode) {
        is TvMode.Home -> HomePageInfo()
        is TvMode.Search, is TvMode.Browse -> SearchPageInfo()
        is TvMode.Settings -> TvSettingsPageInfo("settings")
        is TvMode.Live, is TvMode.Privacy -> null
    }
}
