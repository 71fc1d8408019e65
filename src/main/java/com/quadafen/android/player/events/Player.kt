package com.quadafen.android.player.events

/**
 * One player of a screen as its features see it: playback, fetched ads and its lifecycle.
 */
class Player(
    val playbackApi: PlaybackApi,
    val adFetchedApi: AdFetchedApi,
    val lifecycleApi: LifecycleApi
)
