package com.quadafen.android.player.events

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.Event
import kotlinx.coroutines.flow.Flow

/**
 * One player of a screen as its features see it: its events, playback, fetched ads and its
 * lifecycle.
 */
class Player(
    val events: PlayerEvents,
    val playbackApi: PlaybackApi,
    val adFetchedApi: AdFetchedApi,
    val lifecycleApi: LifecycleApi
)

/**
 * The player's events. Their flow is bound to no lifecycle (hence "unsafe"): a collector stops
 * collecting with its own scope.
 */
class PlayerEvents(private val events: Flow<Event<ContentData>>) {
    fun asUnsafeFlow(): Flow<Event<ContentData>> = events
}
