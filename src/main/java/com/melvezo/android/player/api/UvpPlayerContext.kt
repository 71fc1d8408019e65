package com.melvezo.android.player.api

import javax.inject.Provider

/**
 * What the UVP player layer reads from the app: its [configuration] and the device's advertising
 * id (null or empty when the user limited ad tracking or none is known).
 */
class UvpPlayerContext(
    val configuration: UVPConfig,
    val advertisingIdProvider: Provider<String?>
)
