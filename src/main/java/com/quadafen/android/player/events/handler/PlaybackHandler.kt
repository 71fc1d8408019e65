package com.quadafen.android.player.events.handler

import com.melvezo.android.player.core.UVPAPIWrapper
import com.quadafen.android.player.events.PlaybackApi
import com.quadafen.android.player.events.data.action.ActionRequestType
import com.quadafen.android.player.events.data.action.ActionType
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
        playerEventsHandler.lastActionType = requestType.toActionType()
        uvpPlayer?.play(userInitiated = requestType == ActionRequestType.User)
    }

    override suspend fun pause(requestType: ActionRequestType) {
        playerEventsHandler.lastActionType = requestType.toActionType()
        uvpPlayer?.pause(userInitiated = requestType == ActionRequestType.User)
    }

    private fun ActionRequestType.toActionType(): ActionType =
        if (this == ActionRequestType.User) ActionType.User else ActionType.System
}
