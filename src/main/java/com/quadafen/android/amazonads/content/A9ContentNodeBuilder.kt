/*
 * Builds an A9ContentRequest from a ContentMetadata. The MGID's content type string is mapped once
 * to a ContentType. That one value drives both the request's length field and the break pattern
 * picked by the base class, so the two always agree.
 */
package com.quadafen.android.amazonads.content

import com.quadafen.android.amazonads.AmazonA9BreakPatterns
import com.quadafen.android.player.model.ContentMetadata
import com.quadafen.android.player.model.MGID

internal class A9ContentNodeBuilder(breakPatters: AmazonA9BreakPatterns) :
    ContentNodeBuilder<ContentMetadata>(breakPatters) {

    override fun contentNodeFrom(metadata: ContentMetadata): A9ContentRequest {
        val type = contentType(metadata.mgid)
        return A9ContentRequest(
            content = mapToA9Request(metadata, type),
            breakPatternId = metadata.getBreakPattern(type)
        )
    }

    /**
     * A null or empty rating falls back to defaultRating, while genres and category pass through
     * unchanged. Non-live durations are truncated to whole seconds, e.g. 95.7 becomes "95".
     */
    private fun mapToA9Request(
        metadata: ContentMetadata,
        contentType: ContentType
    ): A9Request =
        A9Request(
            contentId = metadata.contentId,
            rating = metadata.rating?.takeIf { it.isNotEmpty() } ?: defaultRating,
            genres = metadata.genres,
            category = metadata.category,
            length = when (contentType) {
                ContentType.LIVE -> "" // no duration for live
                else -> metadata.totalDurationInSeconds.toLong().toString()
            },
        )

    /**
     * Matching is exact and case-sensitive, and any unrecognised string is treated like "video".
     */
    private fun contentType(mgid: MGID): ContentType {
        return when (mgid.contentType) {
            "video" -> ContentType.VIDEO
            "movie" -> ContentType.MOVIE
            "episode" -> ContentType.EPISODE
            "live" -> ContentType.LIVE
            else -> ContentType.VIDEO
        }
    }

    /**
     * Passes the metadata's duration in seconds to the shared breakPattern rules.
     */
    private fun ContentMetadata.getBreakPattern(
        contentType: ContentType
    ): String = breakPattern(
        contentType = contentType,
        totalDurationInSeconds = totalDurationInSeconds
    )
}
