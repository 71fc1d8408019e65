package com.ralleria.android.neutron.modulesapi.player.ads

/** Reads the device's stored advertising id; null before one was stored. */
interface AdvertisingIdStorageReader {
    fun getAdvertisingId(): String?
}
