package com.ralleria.android.neutron.webapi.internal.delegates.downloads.action

import com.quadafen.playplex.domain.model.EntityType

/** What a download is, as the web page names it. */
internal enum class ItemType { EPISODE, MOVIE, VIDEO }

/** Where a download stands, as the web page is told. */
internal enum class DownloadStatus { DOWNLOADING, DOWNLOADED }

/** Episodes and movies keep their kind; every other download is a video. */
internal fun EntityType.toItemType(): ItemType = when (this) {
    EntityType.EPISODE -> ItemType.EPISODE
    EntityType.MOVIE -> ItemType.MOVIE
    else -> ItemType.VIDEO
}
