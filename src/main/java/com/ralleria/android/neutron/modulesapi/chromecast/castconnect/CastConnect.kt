package com.ralleria.android.neutron.modulesapi.chromecast.castconnect

import android.content.Intent

/**
 * What a cast sender asked the TV to play.
 */
data class CastData(
    val castMgid: String,
    val isKidsContent: Boolean,
) {
    companion object {
        /** No cast request. */
        @JvmField
        val NONE = CastData("", false)
    }
}

/**
 * Receives the load requests of cast senders (Cast Connect).
 */
interface CastConnectMediaLoader {
    fun init()

    /** The cast request the intent carries, or [CastData.NONE]. */
    fun processCastConnectLoadIntent(intent: Intent): CastData
}
