/*
 * Filters player events through acceptEvent and passes each accepted event to onEventPerform,
 * along with a callback whose onBeginAds does nothing.
 */
package com.melvezo.android.player.handlers

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface

abstract class PlayerEventHandler : EventHandlerInterface {
    abstract fun acceptEvent(event: UVPEvent): Boolean
    abstract fun onEventPerform(event: UVPEvent, callback: AdsEventCallback)
    /**
     * Final, so subclasses cannot skip the acceptEvent check or supply their own callback.
     */
    final override fun onEvent(event: UVPEvent) {
        event
            .takeIf { acceptEvent(it) }
            ?.let { onEventPerform(it, object : AdsEventCallback { override fun onBeginAds() = Unit }) }
    }
}
