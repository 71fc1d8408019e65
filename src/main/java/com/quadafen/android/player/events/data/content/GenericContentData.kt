package com.quadafen.android.player.events.data.content

/**
 * Content of the app's own catalogue, with the metadata the player screen shows over it.
 */
sealed interface GenericContentData : ContentData {
    val title: String?
    val description: String?
    val rating: ContentRating?
    val genres: List<Genre>
    val airDate: AirDate?
}
