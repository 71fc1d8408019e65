package com.melvezo.android.player.handlers

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface

/**
 * Follows the player's events to tell whether the loading panel should show: from the moment
 * content is loaded until it (or an ad break) starts playing, or the player fails or unloads.
 */
class LoadingEventHandler(
    private val onLoadingStateChanged: (LoadingState) -> Unit
) : EventHandlerInterface {

    enum class LoadingState { SHOWN, HIDDEN }

    override fun onEvent(uvpEvent: UVPEvent) {
        when {
            uvpEvent.type == UVPEvent.TYPE_CONTENT && uvpEvent.subType == UVPEvent.SUBTYPE_LOADED ->
                onLoadingStateChanged(LoadingState.SHOWN)
            uvpEvent.type == UVPEvent.TYPE_CONTENT && uvpEvent.subType == UVPEvent.SUBTYPE_PLAY ||
                uvpEvent.type == UVPEvent.TYPE_AD && uvpEvent.subType == UVPEvent.SUBTYPE_AD_POD_START ||
                uvpEvent.type == UVPEvent.TYPE_ERROR || uvpEvent.type == UVPEvent.TYPE_UNLOAD ->
                onLoadingStateChanged(LoadingState.HIDDEN)
        }
    }
}
