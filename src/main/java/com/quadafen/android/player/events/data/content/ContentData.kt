package com.quadafen.android.player.events.data.content

/**
 * The content an event is about, by its kind; [mgid] is its id.
 */
sealed interface ContentData {
    val mgid: String
}
