package com.quadafen.android.player.controls

/**
 * Told when the player's controls show or hide.
 */
interface MediaControlsVisibilityChangesListener {
    fun onMediaControlsVisibilityChanged(visible: Boolean)
}
