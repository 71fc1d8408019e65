package com.quadafen.android.player.events.data.content

/**
 * A short video.
 */
data class Clip(
    override val mgid: String,
    override val title: String? = null,
    override val description: String? = null,
    override val rating: ContentRating? = null,
    override val genres: List<Genre> = emptyList(),
    override val airDate: AirDate? = null,
    val duration: ContentDuration? = null
) : GenericContentData
