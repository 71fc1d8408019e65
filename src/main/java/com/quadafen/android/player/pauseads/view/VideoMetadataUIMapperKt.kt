/*
 * Maps generic content data to the pause-ad metadata shown on screen. Title and description
 * default to empty. The subtitle joins rating, first genre, air-date year and a compact duration
 * with a wide pipe separator, and missing or blank parts are dropped rather than leaving empty
 * gaps.
 */
package com.quadafen.android.player.pauseads.view

import com.quadafen.android.player.events.data.content.Clip
import com.quadafen.android.player.events.data.content.Episode
import com.quadafen.android.player.events.data.content.GamePreroll
import com.quadafen.android.player.events.data.content.GenericContentData
import com.quadafen.android.player.events.data.content.LiveSimulcast
import com.quadafen.android.player.events.data.content.Movie
import com.quadafen.android.player.events.data.content.Other
import com.quadafen.android.player.pauseads.data.VideoMetadataUI
import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.date.year
import java.util.concurrent.TimeUnit

private const val SEPARATOR = "   |   "
private const val HOUR_ABBREVIATION = "h"
private const val MINUTE_ABBREVIATION = "m"
private const val SECOND_ABBREVIATION = "s"

fun GenericContentData.toUI() = VideoMetadataUI(
    title = title.orEmpty(),
    subTitle = generateUiVideoMetadataSubtitle(),
    description = description.orEmpty()
)

private fun GenericContentData.generateUiVideoMetadataSubtitle(): String {
    val rating = rating?.typeName
    val genre = genres.firstOrNull()?.value
    val year = airDate?.value?.getYear()?.toString()
    val duration = getDuration()?.value?.getBreakdown()

    return listOf(rating, genre, year, duration).joinWithSeparator(SEPARATOR)
}

/**
 * Null and blank entries are skipped, so PG, null, blank, 45m yields PG and 45m joined by a single
 * separator.
 */
private fun List<String?>.joinWithSeparator(separator: String) =
    filter { !it.isNullOrBlank() }
        .joinToString(separator)

/**
 * The when must cover every content subtype, and live simulcasts carry no duration, so their
 * subtitle has no duration segment.
 */
private fun GenericContentData.getDuration() = when (this) {
    is LiveSimulcast -> null
    is Clip -> duration
    is Episode -> duration
    is Movie -> duration
    is Other -> duration
    is GamePreroll -> duration
}

/**
 * Splits milliseconds into whole hours, minutes and seconds, dropping leftover milliseconds. For
 * example, 5,430,500 gives 1h 30m 30s, and 3,600,000 gives 1h once the trailing space is trimmed.
 * Values under one second, or negative ones, give an empty string that the join then drops.
 */
private fun Long.getBreakdown(): String {
    val hours: Long = TimeUnit.MILLISECONDS.toHours(this)
    val millisAfterHours = this - TimeUnit.HOURS.toMillis(hours)
    val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(millisAfterHours)
    val millisAfterMinutes = millisAfterHours - TimeUnit.MINUTES.toMillis(minutes)
    val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(millisAfterMinutes)

    val sb = StringBuilder()
    if (hours > 0) sb.append("$hours$HOUR_ABBREVIATION").append(" ")
    if (minutes > 0) sb.append("$minutes$MINUTE_ABBREVIATION").append(" ")
    if (seconds > 0) sb.append("$seconds$SECOND_ABBREVIATION")

    return sb.toString().trim()
}

private fun Long.getYear() =
    DateModel.fromMilliSecondsTimestamp(this).year()
