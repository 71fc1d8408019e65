package com.sybenia.android.neutron.player.mediacontrols.internal

import com.quadafen.android.player.controls.MediaControlsVisibilityChangesListener
import javax.inject.Inject

/**
 * Keeps whether the player's controls show now, as their presenter last told it.
 */
class MediaControlsVisibilityHolder @Inject constructor() : MediaControlsVisibilityChangesListener {

    @Volatile
    var isVisible: Boolean = false
        private set

    override fun onMediaControlsVisibilityChanged(visible: Boolean) {
        isVisible = visible
    }
}
