/*
 * Handles the rewind button. On the first press of D-pad center, or of an event matching the
 * rewind scan code, it reports a rewind click, then calls seekBackward and stopSeekingBackwards on
 * the playback controller. Repeats of a held key and all other keys return false, which leaves
 * them unhandled here.
 */
package com.ralleria.playplex.tv.player.internal.mediacontrols

import android.view.KeyEvent
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.ralleria.playplex.tv.modulesapi.videoplayer.VideoPlayerPlaybackController
import com.ralleria.playplex.tv.player.internal.reporting.VideoControlsEventsEmitter

internal class RewindViewModel(private val videoPlayerPlaybackController: VideoPlayerPlaybackController,
                               private val playerControlsEmitter: VideoControlsEventsEmitter,
                               controlsClientController: MediaControlsClientController,
                               onUnsupportedKeyEvent: (Int, KeyEvent) -> Boolean) : MediaButtonViewModel(controlsClientController, onUnsupportedKeyEvent) {

    /**
     * A key event with KEYCODE_UNKNOWN and scan code 96 is treated as a rewind press.
     */
    private val KeyEvent.isScanCodeRewind: Boolean
        get() = keyCode == KeyEvent.KEYCODE_UNKNOWN && scanCode == 96

    override fun processClick(keyCode: Int, event: KeyEvent): Boolean {
        // The scan-code test reads the event's own key code, while the center test reads the
        // keyCode argument.
        return if (event.repeatCount == 0 && (event.isScanCodeRewind || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) {
            playerControlsEmitter.onRewindClicked()
            videoPlayerPlaybackController.seekBackward()
            videoPlayerPlaybackController.stopSeekingBackwards()
            true
        } else false
    }
}
