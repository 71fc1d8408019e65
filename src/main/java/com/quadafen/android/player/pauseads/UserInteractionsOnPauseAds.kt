package com.quadafen.android.player.pauseads

import kotlinx.coroutines.flow.Flow

/**
 * The user's interactions with the player screen (key presses), which restart the wait before a
 * pause ad is fetched.
 */
interface UserInteractionsOnPauseAds {
    fun emit()

    fun observe(): Flow<Unit>
}
