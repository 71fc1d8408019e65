package com.quadafen.util.advertising.id.internal

import com.ralleria.android.neutron.modulesapi.player.ads.AdvertisingIdStorageReader
import com.quadafen.playplex.settings.AdvertisingIdStorage
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the device's advertising id once [ReadAdvertisingIdUseCase] has read it, for the player's ad
 * requests and the Innovid overlay. One per app, so every reader sees the id read last.
 */
@Singleton
internal class AdvertisingIdRepository @Inject constructor() : AdvertisingIdStorage, AdvertisingIdStorageReader {

    @Volatile
    private var advertisingId: String? = null

    fun store(id: String?) {
        advertisingId = id
    }

    override fun getAdvertisingID(): String? = advertisingId

    override fun getAdvertisingId(): String? = advertisingId
}
