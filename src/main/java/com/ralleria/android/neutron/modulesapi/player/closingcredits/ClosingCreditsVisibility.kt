package com.ralleria.android.neutron.modulesapi.player.closingcredits

/**
 * Tells when the closing credits of the playing video are reached, so the up next overlay can
 * show over them.
 */
interface ClosingCreditsVisibility {
    /**
     * Compares the playhead with [closingCreditsTimeInMillis] and calls [onVisibilityChanged] when
     * the credits start or stop being on screen.
     */
    fun updateVisibility(closingCreditsTimeInMillis: Long, onVisibilityChanged: (Boolean) -> Unit)

    /** Forgets the state of the previous video. */
    fun resetState()
}
