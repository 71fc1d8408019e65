/*
 * Produces the ad-related entries added to cast metadata: a prefixed advertising id, a
 * limit-ad-tracking flag and a US privacy string taken from the consent provider. resolveAdsId
 * decides whether the real id may be used, and execute formats the result.
 */
package com.quadafen.playplex.cast.internal.ads

import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.ads.AdvertisingIdStorageReader
import com.quadafen.playplex.cast.integrationapi.legal.CastConsentProvider
import com.quadafen.playplex.cast.integrationapi.model.CastItem

private const val TRACKING_IS_LIMITED = "1"
private const val TRACKING_IS_NOT_LIMITED = "0"
private const val EMPTY_UUID = "00000000-0000-0000-0000-000000000000"
private const val PREFIX = "aaid:"
internal const val PARAM_FW_DID = "_fw_did"
internal const val PARAM_FW_IS_LAT = "_fw_is_lat"
internal const val PARAM_FW_US_PRIVACY = "_fw_us_privacy"

internal class CastAdsParamsUseCase(
    private val playerFlavorConfig: PlayerFlavorConfig,
    private val adsIdReader: AdvertisingIdStorageReader,
    private val castConsentProvider: CastConsentProvider
) {
    fun execute(castItem: CastItem): Map<String, String> {
        val adsId = resolveAdsId(castItem)
        // With no usable id, the device id becomes the prefix plus EMPTY_UUID and _fw_is_lat is
        // "1". Otherwise it is "aaid:" plus the id, with "0".
        val formattedId = adsId.ifEmpty { EMPTY_UUID }

        return mapOf(
            PARAM_FW_DID to "$PREFIX$formattedId",
            PARAM_FW_IS_LAT to if (adsId.isEmpty()) TRACKING_IS_LIMITED else TRACKING_IS_NOT_LIMITED,
            PARAM_FW_US_PRIVACY to castConsentProvider.getCcpaOption().invoke()
        )
    }

    private fun resolveAdsId(castItem: CastItem): String {
        // Kids content or a flavor config with limited ad tracking suppresses the id. A null from
        // the reader also becomes empty and so is reported as limited.
        return if (castItem.videoItem.isKidsContent == true ||
            playerFlavorConfig.adsConfig.adTrackingLimited
        ) {
            ""
        } else {
            adsIdReader.getAdvertisingId().orEmpty()
        }
    }
}
