package com.quadafen.playplex.reporting

import com.quadafen.playplex.reporting.pageinfo.PageInfo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Told by screens which page the user is on. The visited page becomes the "previous page" value
 * that later reports read from [ReportValueTrackingManager].
 */
@Singleton
class PageTrackingNotifier @Inject constructor(
    private val pageInfoTrackingManager: ReportValueTrackingManager<PageInfo>
) {
    fun notifyPageVisited(pageInfo: PageInfo) {
        pageInfoTrackingManager.track(pageInfo)
    }
}
