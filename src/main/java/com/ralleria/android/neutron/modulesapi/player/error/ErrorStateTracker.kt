package com.ralleria.android.neutron.modulesapi.player.error

import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.video.event.ErrorEvent
import com.quadafen.util.PlayerException

/**
 * Follows the player's errors: the legacy player reports them through [didEncounterError], the
 * UVP player through [onErrorEvent]. An implementation overrides the one its player sends.
 */
interface ErrorStateTracker : VMNPlayerDelegate {
    override fun didEncounterError(exception: PlayerException) {}

    override fun onErrorEvent(event: ErrorEvent) {}
}
