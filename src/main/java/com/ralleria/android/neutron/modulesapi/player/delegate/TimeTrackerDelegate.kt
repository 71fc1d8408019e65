package com.ralleria.android.neutron.modulesapi.player.delegate

import com.quadafen.android.player.api.VMNPlayerDelegate

/**
 * Counts the time the user watched the current video, from the player's callbacks.
 */
interface TimeTrackerDelegate : VMNPlayerDelegate {
    /** Milliseconds of content played since the last [reset]. */
    val totalTimeWatched: Long

    fun reset()

    /** A new video is about to load: a running count stops. */
    fun willLoadVideo()
}
