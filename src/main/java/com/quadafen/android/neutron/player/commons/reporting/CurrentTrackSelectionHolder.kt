package com.quadafen.android.neutron.player.commons.reporting

import androidx.lifecycle.LiveData

/**
 * Keeps the player's current track selection, for the screens that show it (the captions
 * indicator).
 */
interface CurrentTrackSelectionHolder {
    val areSubtitlesEnabled: LiveData<Boolean>
}
