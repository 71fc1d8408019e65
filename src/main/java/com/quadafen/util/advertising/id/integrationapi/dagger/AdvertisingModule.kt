package com.quadafen.util.advertising.id.integrationapi.dagger

import com.ralleria.android.neutron.modulesapi.player.ads.AdvertIdUseCase
import com.ralleria.android.neutron.modulesapi.player.ads.AdvertisingIdStorageReader
import com.quadafen.playplex.settings.AdvertisingIdStorage
import com.quadafen.util.advertising.id.internal.AdvertisingIdRepository
import com.quadafen.util.advertising.id.internal.ReadAdvertisingIdUseCase
import dagger.Binds
import dagger.Module

/**
 * The device's advertising id: read by the player screen before its first video, kept app-wide for
 * the ad requests.
 */
@Module
abstract class AdvertisingModule {

    @Binds
    internal abstract fun bindAdvertisingIdStorage(impl: AdvertisingIdRepository): AdvertisingIdStorage

    @Binds
    internal abstract fun bindAdvertisingIdStorageReader(impl: AdvertisingIdRepository): AdvertisingIdStorageReader

    @Binds
    internal abstract fun bindAdvertIdUseCase(impl: ReadAdvertisingIdUseCase): AdvertIdUseCase
}
