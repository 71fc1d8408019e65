package com.quadafen.android.player.events.handler

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface
import com.melvezo.android.player.core.UVPAPIWrapper
import com.quadafen.android.player.events.LifecycleApi
import com.quadafen.android.player.events.PlayerDestroyEvent
import javax.inject.Inject

/**
 * Ends the UVP player when the screen asks ([destroy]), and tells the screen when the player
 * ended on its own: the content completed or an error stopped it.
 */
class LifecycleHandler @Inject constructor() : LifecycleApi, EventHandlerInterface, UvpPlayerBinding {

    override val playerDestroyEvent = PlayerDestroyEvent()

    private var uvpPlayer: UVPAPIWrapper? = null

    override fun bind(uvpPlayer: UVPAPIWrapper) {
        this.uvpPlayer = uvpPlayer
        uvpPlayer.subscribeToEvents(this)
    }

    override fun onEvent(event: UVPEvent) {
        val completed = event.type == UVPEvent.TYPE_CONTENT && event.subType == UVPEvent.SUBTYPE_COMPLETE
        if (completed || event.type == UVPEvent.TYPE_ERROR) {
            playerDestroyEvent.send()
        }
    }

    /** Unloads and releases the player; later calls do nothing. */
    override fun destroy() {
        uvpPlayer?.let {
            it.unSubscribeFromEvents(this)
            it.unload()
            it.destroy()
        }
        uvpPlayer = null
    }
}
