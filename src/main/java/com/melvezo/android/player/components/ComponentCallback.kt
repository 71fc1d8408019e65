package com.melvezo.android.player.components

/**
 * Told each time a component of [UvpComponents] changes state.
 */
interface ComponentCallback {
    fun onStateChanged(state: UvpComponentState)
}
