package com.quadafen.android.player.tracker.eden.util

import com.quadafen.android.player.events.data.advertisement.AdPodType
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.ChapterData
import com.quadafen.android.player.events.data.event.PlaybackPosition
import com.quadafen.android.player.events.data.session.SessionData
import com.quadafen.playplex.reporting.eden.AdMetadata
import com.quadafen.playplex.reporting.eden.Metadata

/** A length in milliseconds as the seconds Eden reports carry (1500 gives 1.5). */
internal fun toSeconds(millis: Long): Double = millis / 1000.0

internal fun PlaybackPosition.toSeconds(): Double = toSeconds(value)

/** The ad break's kind as Eden names it. */
internal fun AdPodType.toReportAdPodType(): String = when (this) {
    AdPodType.PREROLL -> "preroll"
    AdPodType.MIDROLL -> "midroll"
    AdPodType.POSTROLL -> "postroll"
}

/**
 * What an ad interrupts: the content's chapter and, when the content needs a TV provider, the
 * provider. None for an ad outside the content's chapters (a live stream's, a pre-roll's).
 */
internal fun generateAdMetadataOrNull(
    sessionData: SessionData,
    contentData: ContentData,
    chapterData: ChapterData?
): Metadata? {
    chapterData ?: return null
    return AdMetadata(
        contentMgid = contentData.mgid,
        chapterIndex = chapterData.index,
        tveProvider = sessionData.provider.value.takeIf { sessionData.authRequired.value }
    )
}
