package com.quadafen.android.player.events.data.session

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.player.ads.AdvertisingIdStorageReader
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import javax.inject.Inject

/**
 * The [SessionData] of an item about to play: the device the last auth check was made for, the
 * stored advertising id, the TV provider the access comes through (empty for none or a
 * subscription), whether the item needs a provider, and the configuration's pause ad address
 * while pause ads are on.
 */
class SessionDataFactory @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    private val advertisingIdStorageReader: AdvertisingIdStorageReader
) {

    fun create(videoItem: VideoItem): SessionData {
        val configuration = appConfigurationHolder.get()
        val authCheckInfo = authCheckInfoRepository.getLatestAuthCheckInfo()
        val provider = (authCheckInfo.contentAccessMethod as? ContentAccessMethod.Mvpd)?.providerCode.orEmpty()
        return SessionData(
            clientId = ClientId(authCheckInfo.deviceId.orEmpty()),
            advertisementId = advertisingIdStorageReader.getAdvertisingId()?.takeIf { it.isNotEmpty() }?.let(::AdvertisementId),
            provider = TveProvider(provider),
            authRequired = AuthRequired(videoItem.authRequired),
            pauseAdUrl = configuration.pauseAdsUrl?.takeIf { configuration.pauseAdsEnabled }?.let(::PauseAdUrl)
        )
    }
}
