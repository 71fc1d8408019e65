package com.quadafen.android.player.events.handler

import com.melvezo.android.player.core.UVPAPIWrapper
import com.quadafen.android.player.events.PlaybackApi
import com.quadafen.android.player.events.data.action.ActionRequestType
import javax.inject.Inject

/**
 * Plays and pauses the UVP player, telling it whether the user asked. Requests before the player
 * exists are dropped.
 */
class PlaybackHandler @Inject constructor(
    private val playerEventsHandler: PlayerEventsHandler
) : PlaybackApi, UvpPlayerBinding {

    private var uvpPlayer: UVPAPIWrapper? = null

    override fun bind(uvpPlayer: UVPAPIWrapper) {
        this.uvpPlayer = uvpPlayer
    }

    override suspend fun play(requestType: ActionRequestType) {
        uvpPlayer?.play(userInitiated = requestType == ActionRequestType.User)
    }

    override suspend fun pause(requestType: ActionRequestType) {
        uvpPlayer?.pause(userInitiated = requestType == ActionRequestType.User)
    }
}
