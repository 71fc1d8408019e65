package com.melvezo.android.player.api

/**
 * The app's settings for the UVP player: whether the Doppler component runs beside playback, and
 * the id of this app install that ad requests carry.
 */
data class UVPConfig(
    val dopplerEnable: Boolean = false,
    val appInstanceUserId: String? = null
)
