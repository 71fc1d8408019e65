package com.ralleria.android.neutron.commons.player.advertisingid

import com.ralleria.android.neutron.modulesapi.player.ads.AdvertIdUseCase

/** The phone's name for the [AdvertIdUseCase]: reads the device's advertising id and stores it. */
interface DownloadAndStoreAdvertIdUseCase : AdvertIdUseCase
