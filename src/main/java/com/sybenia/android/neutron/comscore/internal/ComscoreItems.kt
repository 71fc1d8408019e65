package com.sybenia.android.neutron.comscore.internal

import com.quadafen.playplex.reporting.reports.PlayerViewModelDidLoadVideoItemReport
import com.quadafen.playplex.reporting.reports.ad.AdStartReport

/** The content measured: its id, title and the show it belongs to. */
internal data class ComscoreVideoItem(val mgid: String, val title: String?, val programName: String?) {

    fun toMetadata(): Map<String, Any?> =
        mapOf("mediaType" to "content", "uniqueId" to mgid, "title" to title, "programTitle" to programName)

    companion object {
        fun fromPlayerViewModelVideoItem(report: PlayerViewModelDidLoadVideoItemReport) =
            ComscoreVideoItem(report.mgid, report.title, report.programName)
    }
}

/** The ad measured: its id, its length and whether it plays in a live stream. */
internal data class ComscoreAdItem(val id: String, val durationInMillis: Long, val isLive: Boolean) {

    fun toMetadata(): Map<String, Any?> =
        mapOf("mediaType" to if (isLive) "liveAd" else "onDemandAd", "uniqueId" to id, "lengthMillis" to durationInMillis)

    companion object {
        fun fromReportData(report: AdStartReport) = ComscoreAdItem(report.id, report.durationInMillis, report.isLive)
    }
}
