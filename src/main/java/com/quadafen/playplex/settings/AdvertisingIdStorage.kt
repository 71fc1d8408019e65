package com.quadafen.playplex.settings

/**
 * Keeps the device's advertising id for the player's ads; null before one was stored.
 */
interface AdvertisingIdStorage {
    fun getAdvertisingID(): String?
}
