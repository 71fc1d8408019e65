package com.quadafen.android.player.events.data.event

import com.quadafen.android.player.events.data.advertisement.AdFetchedData
import com.quadafen.android.player.events.data.content.ContentData

/**
 * The answer to an ad fetched outside the stream.
 */
sealed interface AdFetchedEvent<out T : ContentData> : Event<T> {

    data class Loaded<out T : ContentData>(override val contentData: T, val adFetchedData: AdFetchedData) : AdFetchedEvent<T>
}
