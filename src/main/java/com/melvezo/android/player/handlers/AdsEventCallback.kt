package com.melvezo.android.player.handlers

/**
 * Told by a [PlayerEventHandler] when an ad break begins.
 */
interface AdsEventCallback {
    fun onBeginAds()
}
