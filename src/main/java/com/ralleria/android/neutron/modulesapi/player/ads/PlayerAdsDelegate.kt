package com.ralleria.android.neutron.modulesapi.player.ads

import androidx.lifecycle.LiveData
import com.quadafen.android.player.api.VMNPlayerDelegate

/**
 * Follows the player's ad breaks.
 */
interface PlayerAdsDelegate : VMNPlayerDelegate {
    /** True while an ad break plays. */
    val isAdPlaying: LiveData<Boolean>
}
