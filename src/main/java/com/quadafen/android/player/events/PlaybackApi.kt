package com.quadafen.android.player.events

import com.quadafen.android.player.events.data.action.ActionRequestType

/**
 * Asks the player to play or pause, saying who asks.
 */
interface PlaybackApi {
    suspend fun play(requestType: ActionRequestType)

    suspend fun pause(requestType: ActionRequestType)
}
