package com.ralleria.playplex.tv.player.internal.overlay

import android.view.KeyEvent
import com.ralleria.android.neutron.modulesapi.player.endaction.VideoEndActionOverlaysVisibility
import com.ralleria.playplex.tv.player.internal.mediacontrols.LowerControlsViewModel
import javax.inject.Inject

internal class LowerControlsKeyEventDispatcher @Inject constructor(
    private val videoEndActionOverlaysVisibility: VideoEndActionOverlaysVisibility
) {
    /**
     * Returns true only when the lower controls consumed the key. False leaves it to other
     * handlers.
     */
    fun didLowerControlsConsumeEvent(
        event: KeyEvent,
        lowerControlsViewModel: LowerControlsViewModel,
        isPauseAdOverlayVisible: Boolean
    ): Boolean {
        // LowerControlsViewModel handles key events unless a blocking overlay is visible,
        // or the PauseAdOverlay is visible, which takes priority except for the play/pause key

        return if (videoEndActionOverlaysVisibility.areAllBlockingOverlaysInvisible &&
            !shouldPauseAdConsumeKeyEvent(isPauseAdOverlayVisible, event)
        ) {
            lowerControlsViewModel.handleKeyPress(event.keyCode, event)
        } else {
            // A blocking overlay or the pause ad owns the key, so it is reported as not consumed.
            false
        }
    }
}
