/*
 * Handles key presses on the fast-forward button. A first, non-repeat center press seeks forward
 * once, reports the click, then stops seeking straight away, so each press makes a single step
 * rather than continuous seeking.
 */
package com.ralleria.playplex.tv.player.internal.mediacontrols

import android.view.KeyEvent
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.ralleria.playplex.tv.modulesapi.videoplayer.VideoPlayerPlaybackController
import com.ralleria.playplex.tv.player.internal.reporting.VideoControlsEventsEmitter

class FastForwardViewModel(
    private val videoPlayerPlaybackController: VideoPlayerPlaybackController,
    private val playerControlsEmitter: VideoControlsEventsEmitter,
    controlsClientController: MediaControlsClientController,
    onUnsupportedKeyEvent: (Int, KeyEvent) -> Boolean
) : MediaButtonViewModel(controlsClientController, onUnsupportedKeyEvent) {

    override fun processClick(keyCode: Int, event: KeyEvent): Boolean {
        return if (event.repeatCount == 0 && keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            videoPlayerPlaybackController.seekForward()
            playerControlsEmitter.onFastForwardClicked()
            // Stop fast forwarding on every click
            videoPlayerPlaybackController.stopSeekingForward()
            true
        } else {
            // A held center key (repeatCount above 0) is consumed without seeking by returning
            // true, while any other key returns false.
            keyCode == KeyEvent.KEYCODE_DPAD_CENTER
        }
    }
}
