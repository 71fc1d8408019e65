package com.quadafen.android.player.events.data.content

/**
 * An episode of a series.
 */
data class Episode(
    override val mgid: String,
    override val title: String? = null,
    override val description: String? = null,
    override val rating: ContentRating? = null,
    override val genres: List<Genre> = emptyList(),
    override val airDate: AirDate? = null,
    val duration: ContentDuration? = null
) : GenericContentData
