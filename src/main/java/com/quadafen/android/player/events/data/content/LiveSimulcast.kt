package com.quadafen.android.player.events.data.content

/**
 * A live channel of the app's catalogue; it has no duration.
 */
data class LiveSimulcast(
    override val mgid: String,
    override val title: String? = null,
    override val description: String? = null,
    override val rating: ContentRating? = null,
    override val genres: List<Genre> = emptyList(),
    override val airDate: AirDate? = null
) : GenericContentData
