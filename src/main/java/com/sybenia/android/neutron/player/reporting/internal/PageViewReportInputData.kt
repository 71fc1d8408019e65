package com.sybenia.android.neutron.player.reporting.internal

import com.quadafen.playplex.reporting.Report
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.related.video.RelatedSharedState
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState

/** What one page view of the phone player is built from: the video, how it was reached, the search report. */
internal data class PageViewReportInputData(
    val videoItem: VideoItem,
    val relatedSharedState: RelatedSharedState,
    val searchReport: Report?
)

internal fun SearchSharedState.Publisher.clear() = reset()
