/*
 * View model for the captions button. A center or menu key press sets the inherited performClick
 * value to true and reports the key as handled, while any other key returns false and is left
 * unhandled.
 */
package com.ralleria.playplex.tv.player.internal.mediacontrols

import android.view.KeyEvent
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController

class CaptionsViewModel(
    controlsClientController: MediaControlsClientController,
    onUnsupportedKeyEvent: (Int, KeyEvent) -> Boolean
) : MediaButtonViewModel(controlsClientController, onUnsupportedKeyEvent) {

    override fun processClick(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_MENU -> {
                performClick.value = true
                true
            }
            else -> false
        }
    }
}
