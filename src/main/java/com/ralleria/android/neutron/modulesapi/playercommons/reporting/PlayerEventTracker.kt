package com.ralleria.android.neutron.modulesapi.playercommons.reporting

import com.quadafen.android.player.api.VMNPlayerDelegate

/**
 * Interface for classes that track Player events.
 */
interface PlayerEventTracker : VMNPlayerDelegate {
    /**
     * Called when the player window goes to the background.
     */
    fun onPlayerWindowBackgrounded()

    /**
     * Called when the player window comes back to the foreground.
     */
    fun onPlayerWindowForegrounded()
}
