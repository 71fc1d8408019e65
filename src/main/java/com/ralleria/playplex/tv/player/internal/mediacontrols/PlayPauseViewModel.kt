/*
 * Turns the media play/pause key into a click: for that key code it sets the inherited
 * performClick value and reports the key as handled, and every other key returns false.
 */
package com.ralleria.playplex.tv.player.internal.mediacontrols

import android.view.KeyEvent
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController

internal class PlayPauseViewModel(
    controlsClientController: MediaControlsClientController,
    onUnsupportedKeyEvent: (Int, KeyEvent) -> Boolean
) : MediaButtonViewModel(controlsClientController, onUnsupportedKeyEvent) {

    override fun processClick(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                performClick.value = true
                true
            }
            else -> false
        }
    }
}
