package com.quadafen.android.player.events.handler

import com.melvezo.android.player.core.UVPAPIWrapper

/**
 * A handler that works on one UVP player: the player is handed to it once it exists.
 */
interface UvpPlayerBinding {
    fun bind(uvpPlayer: UVPAPIWrapper)
}
