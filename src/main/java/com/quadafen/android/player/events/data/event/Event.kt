package com.quadafen.android.player.events.data.event

import com.quadafen.android.player.events.data.content.ContentData

/**
 * Something the player reports about [contentData].
 */
sealed interface Event<out T : ContentData> {
    val contentData: T
}

/** Where the playhead stands in the content, in milliseconds. */
@JvmInline
value class PlaybackPosition(val value: Long)

/** The device clock when an event was made, in epoch milliseconds. */
@JvmInline
value class SystemTimeStamp(val value: Long)

/** The chapter (part between ad breaks) of the content that plays, counted from 0. */
data class ChapterData(val index: Int)
