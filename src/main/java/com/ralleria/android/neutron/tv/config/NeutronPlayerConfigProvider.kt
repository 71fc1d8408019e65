/*
 * Supplies player settings by taking ad flags from PlayerFlavorConfig and feature flags from the
 * AppConfiguration in a ReferenceHolder. Kids mode and loading views start false, and only this
 * class can change them.
 */
package com.ralleria.android.neutron.tv.config

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.video.config.PlayerConfigProvider

class NeutronPlayerConfigProvider(
    playerFlavorConfig: PlayerFlavorConfig,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) : PlayerConfigProvider {

    /**
     * The holder is read on every access, and the initializers below call this during
     * construction, so the holder must already contain a value by then.
     */
    private val appConfiguration: AppConfiguration
        get() = appConfigurationHolder.get()

    override var isKidsModeEnabled = false
        private set

    override var loadingViewsEnabled = false
        private set

    override val controlsAdMarkersEnabled = playerFlavorConfig.showAdMarkers
    /**
     * Unlike the getter above, these flags are read once when the object is built.
     */
    override val isMoatEnabled = appConfiguration.isMoatEnabled
    override val isOpenMeasurementEnable = playerFlavorConfig.adsConfig.openMeasurementEnabled
    override val isClipPrerollsEnabled: Boolean = appConfiguration.isClipPrerollsEnabled
    override val freewheelEnabled: Boolean = playerFlavorConfig.adsConfig.freeWheelEnabled
    override val adsDaiNonceEnabled: Boolean = appConfiguration.adsDaiNonceEnabled
    override val amazonA9AppId: String = playerFlavorConfig.adsConfig.amazonA9AppId
    override val principalEnabled: Boolean = appConfiguration.principalEnabled
}
