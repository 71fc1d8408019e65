package com.ralleria.android.neutron.player

import com.quadafen.android.neutron.player.commons.reporting.VideoReporter
import com.ralleria.android.neutron.modulesapi.player.CurrentVideoItemHolder
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState

// The phone player's names for what the current video item, holder, reporter and search state
// hold under other names.

internal fun VideoItem.isLive() = isLive

/** The title reports name the video by. */
internal val VideoItem.reportingTitle: String? get() = contentTitle ?: title

/** The series (franchise) the video belongs to, and its id. */
internal val VideoItem.franchise: String get() = seriesTitle
internal val VideoItem.franchiseId: String get() = parentEntityId

internal fun CurrentVideoItemHolder.setVideoItem(item: VideoItem?) {
    videoItem = item
}

internal fun SearchSharedState.Publisher.clear() = reset()

/** The back press with no overlay shown; with no video loaded there is nothing to report. */
internal fun VideoReporter.onBackPressed(videoItem: VideoItem?) {
    videoItem?.let { onBackPressed(it, isUpNextOverlayVisible = false, isEndCardVisible = false, isErrorSlateVisible = false) }
}
