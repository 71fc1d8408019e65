package com.quadafen.playplex.reporting.pageinfo

/** The player's page: the video it plays and how the user reached it; reports name it by [reportingTitle]. */
data class VideoPageInfo(
    val reportingTitle: String,
    val mgid: String,
    val shortTitle: String?,
    val franchise: String?,
    val franchiseId: String?,
    val entityType: String,
    val relatedTrayNav: String? = null,
    val navId: String? = null,
) : PageInfo {
    override val reportValue: String get() = reportingTitle
}
