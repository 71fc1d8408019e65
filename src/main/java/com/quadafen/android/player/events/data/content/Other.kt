package com.quadafen.android.player.events.data.content

/**
 * Catalogue content of any other kind.
 */
data class Other(
    override val mgid: String,
    override val title: String? = null,
    override val description: String? = null,
    override val rating: ContentRating? = null,
    override val genres: List<Genre> = emptyList(),
    override val airDate: AirDate? = null,
    val duration: ContentDuration? = null
) : GenericContentData
