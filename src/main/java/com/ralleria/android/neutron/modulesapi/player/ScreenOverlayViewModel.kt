package com.ralleria.android.neutron.modulesapi.player

import androidx.lifecycle.MutableLiveData

/**
 * A view model of an overlay drawn over the player (metadata, pause ads, recommendations), which
 * hides while the player is in picture-in-picture mode.
 */
interface ScreenOverlayViewModel {
    var isActivityInPIPMode: MutableLiveData<Boolean>

    fun onActivityPIPModeChanged(isInPIPMode: Boolean) {
        isActivityInPIPMode.value = isInPIPMode
    }
}
