package com.ralleria.android.neutron.modulesapi.player

/**
 * Plays and pauses the video playing now.
 */
interface PlayPauseController {
    fun play()

    fun pause()
}
