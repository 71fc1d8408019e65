package com.ralleria.android.neutron.modulesapi.resumewatching

/**
 * Gives the playhead of the video playing now; null while no video is loaded.
 */
interface PlayheadPositionProvider {
    fun getCurrentPositionMillis(): Long?

    fun getRemainingTimeMillis(): Long?
}
