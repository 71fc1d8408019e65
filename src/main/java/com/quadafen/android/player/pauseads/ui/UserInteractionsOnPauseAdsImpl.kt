/*
 * Throttles interaction signals by wall-clock time and hands them on as a hot flow.
 */
package com.quadafen.android.player.pauseads.ui

import com.quadafen.android.player.pauseads.UserInteractionsOnPauseAds
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject

/**
 * Passes interactions on at most once per [INTERACTION_THROTTLE_MS]; a burst of key presses
 * counts once.
 */
class UserInteractionsOnPauseAdsImpl @Inject constructor() : UserInteractionsOnPauseAds {

    /**
     * One buffered slot that drops the oldest value keeps tryEmit from failing when a collector is
     * slow; a collector that starts later gets no earlier signals.
     */
    private val interactions = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private var lastEmitTime = 0L

    override fun emit() {
        val now = System.currentTimeMillis()
        // Example: with a 500 ms window and lastEmitTime 1000, a call at 1400 is dropped and a
        // call at 1500 passes.
        if (now - lastEmitTime >= INTERACTION_THROTTLE_MS) {
            lastEmitTime = now
            interactions.tryEmit(Unit)
        }
    }

    override fun observe(): Flow<Unit> = interactions
}
