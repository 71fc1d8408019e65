package com.ralleria.android.neutron.modulesapi.player.pageview

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.pageinfo.VideoPageInfo
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.SearchReport
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

/** How the player reached its video: from the related tray ([relatedTrayNav]) and its navigation id. */
data class NavIdInfo(val relatedTrayNav: String?, val navId: String?)

/** Builds the parts of the player's page view for the flavor: its page, entry report, screen name and Eden view. */
interface VideoPageViewReportProvider {
    val screenName: String

    fun createVideoPageInfo(videoItem: VideoItem, navIdInfo: NavIdInfo): VideoPageInfo

    fun createVideoPageEntryReport(videoPageInfo: VideoPageInfo, searchReport: SearchReport?): Report

    /** Null for a video Eden does not count as content. */
    fun createEdenPageViewReport(videoPageInfo: VideoPageInfo, videoItem: VideoItem): PageViewReport?
}
