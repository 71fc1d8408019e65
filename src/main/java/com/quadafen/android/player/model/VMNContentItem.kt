package com.quadafen.android.player.model

import com.quadafen.functional.Optional

/**
 * The content item a session plays: its mgid and, once the player knows it, its length; how it is
 * served ([contentType], [cdn], thumbnails) and where its chapters start ([chapterStartsMillis], one
 * entry per chapter, ascending; a single chapter or none makes an unsegmented stream).
 */
data class VMNContentItem(
    val mgid: MGID,
    val expectedDurationInSeconds: Optional<Int> = Optional.empty(),
    val contentType: Type = Type.EPISODE,
    val isFullEpisode: Boolean = false,
    val cdn: String? = null,
    val thumbnailsUrl: String? = null,
    val chapterStartsMillis: List<Long> = emptyList()
) {
    /** How the content is served: stitched types carry their ads in the stream (server side). */
    enum class Type { EPISODE, CLIP, LIVE, STITCHED_EPISODE, STITCHED_CLIP }

    val isSegmented: Boolean
        get() = chapterStartsMillis.size > 1

    fun hasThumbnails(): Boolean = !thumbnailsUrl.isNullOrEmpty()
}
