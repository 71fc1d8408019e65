package com.ralleria.android.neutron.modulesapi.player.mediacontrols

import androidx.lifecycle.LiveData

/**
 * Lets the player screen and its overlays drive the on-screen media controls: whether they may
 * appear at all (on/off) and whether they are shown now.
 */
interface MediaControlsClientController {
    /** Whether the controls are shown now. */
    val isVisible: LiveData<Boolean>

    /** The controls may appear again, on user input. */
    fun turnOnControls()

    /** The controls stay hidden whatever the user does, for example under an overlay. */
    fun turnOffControls()

    fun showControls()

    fun hideControls()

    /** Restarts the time after which shown controls hide by themselves. */
    fun resetDisplayTimer()

    fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean)
}
