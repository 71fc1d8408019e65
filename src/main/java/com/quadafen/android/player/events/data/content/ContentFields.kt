package com.quadafen.android.player.events.data.content

/** A content's parental rating, by its name ("TV-14" ...). */
data class ContentRating(val typeName: String)

@JvmInline
value class Genre(val value: String)

/** When the content first aired, in epoch milliseconds. */
@JvmInline
value class AirDate(val value: Long)

/** A content's length in milliseconds. */
@JvmInline
value class ContentDuration(val value: Long)
