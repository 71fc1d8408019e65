package com.ralleria.android.neutron.modulesapi.player.state

/**
 * Whether the player screen is closing: the screen resets it when it starts and sets it when it
 * finishes, so the event tracker reports a stop rather than a pause.
 */
interface PlayerActivityState {
    val isClosing: Boolean

    fun resetState()

    fun setClosing()
}
