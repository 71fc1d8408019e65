package com.ralleria.android.neutron.modulesapi.player.mediacontrols

/**
 * Decides whether a request to show or hide the media controls goes through; [onShow] is called
 * with the visibility that applies.
 */
interface MediaControlsVisibilityManager {
    fun setShowing(showing: Boolean, onShow: (Boolean) -> Unit)
}
