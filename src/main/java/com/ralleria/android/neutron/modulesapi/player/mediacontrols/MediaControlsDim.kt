package com.ralleria.android.neutron.modulesapi.player.mediacontrols

import android.view.View

/**
 * The dimmed layer drawn over the video under the media controls.
 */
interface MediaControlsDim {
    /** Content (or ad) controls are the active ones, rather than another mode's. */
    fun setContentControlsActive(active: Boolean)

    fun updateControlsDimVisibility(controlsShowing: Boolean)
}

/**
 * Builds the dim layer for the media controls' view.
 */
interface MediaControlsDimFactory {
    fun create(view: View): MediaControlsDim
}
