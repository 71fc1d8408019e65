/*
 * Builds an A9ContentRequest from a VMNVideoItem. The item's stream type sets both the ContentType
 * used for the break pattern and whether a length is sent. Durations arrive in milliseconds and
 * are cut down to whole seconds before use.
 */
package com.quadafen.android.amazonads.content

import com.quadafen.android.amazonads.AmazonA9BreakPatterns
import com.quadafen.android.player.model.VMNStreamType
import com.quadafen.android.player.model.VMNVideoItem
import java.util.concurrent.TimeUnit

internal class TopazA9ContentNodeBuilder(breakPatters: AmazonA9BreakPatterns) :
    ContentNodeBuilder<VMNVideoItem>(breakPatters) {

    override fun contentNodeFrom(metadata: VMNVideoItem): A9ContentRequest {
        return A9ContentRequest(mapToA9Request(metadata), metadata.getBreakPattern())
    }

    /**
     * contentId prefers a non-empty franchise, then title, then "no_title". A null or empty rating
     * typeName uses defaultRating, and an empty genre list becomes a single defaultGenre.
     */
    private fun mapToA9Request(item: VMNVideoItem): A9Request =
        A9Request(
            contentId = item.franchise?.takeIf { it.isNotEmpty() } ?: item.title ?: "no_title",
            rating = item.rating?.typeName?.takeIf { it.isNotEmpty() } ?: defaultRating,
            genres = item.genres.ifEmpty { listOf(defaultGenre) },
            category = item.category,
            length = when (item.streamType) {
                VMNStreamType.LIVE -> "" // no duration for live streams
                else -> item.durationInMillis.toSeconds().toString()
            },
        )

    /**
     * CLIP and any other stream type are treated as VIDEO.
     */
    private fun VMNStreamType.asContentType() = when (this) {
        VMNStreamType.EPISODE -> ContentType.EPISODE
        VMNStreamType.MOVIE -> ContentType.MOVIE
        VMNStreamType.LIVE -> ContentType.LIVE
        VMNStreamType.CLIP -> ContentType.VIDEO
        else -> ContentType.VIDEO
    }

    /**
     * This truncates, so 1999 ms becomes 1 s.
     */
    private fun Long.toSeconds(): Long = TimeUnit.MILLISECONDS.toSeconds(this)

    /**
     * The duration is truncated before the threshold checks, so 1800999 ms becomes 1800 s and
     * still counts as a short episode.
     */
    private fun VMNVideoItem.getBreakPattern(): String = breakPattern(
        contentType = streamType.asContentType(),
        totalDurationInSeconds = durationInMillis.toSeconds().toDouble()
    )
}
