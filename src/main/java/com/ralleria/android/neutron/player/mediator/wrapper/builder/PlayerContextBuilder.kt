/*
 * Builds an AndroidPlayerContext by passing injected app-level dependencies and the caller's
 * configs to PlayerContextBuilderCommon.build. The only change made here is running the context
 * config through the injected ConfigMapper first. The VPN playback block flag is still read from
 * the unmapped config.
 */
package com.ralleria.android.neutron.player.mediator.wrapper.builder

import android.app.Application

import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerContextConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerFeaturesConfig
import com.ralleria.android.neutron.modulesapi.reportingmanagement.PlayerGdprTrackers
import com.quadafen.android.player.PlayerResources
import com.quadafen.android.player.auth.AuthBridge
import com.quadafen.android.player.context.AndroidPlayerContext
import com.quadafen.playplex.player.commons.context.ConfigMapper
import com.quadafen.playplex.player.commons.context.PlayerContextBuilderBase
import com.quadafen.playplex.player.commons.context.PlayerContextBuilderCommon

import javax.inject.Inject

class PlayerContextBuilder @Inject constructor(
    private val application: Application,
    private val pluginBinder: PlayerPluginBinder,
    private val authBridge: AuthBridge,
    private val appLocalConfig: AppLocalConfig,
    private val trackers: PlayerGdprTrackers,
    private val configMapper: ConfigMapper
) : PlayerContextBuilderBase {

    override fun build(
        playerConfig: PlayerContextConfig,
        playerFeaturesConfig: PlayerFeaturesConfig,
        playerResources: PlayerResources?
    ): AndroidPlayerContext =
        PlayerContextBuilderCommon.build(
            application,
            trackers::isFreeWheelPermissionGranted,
            appLocalConfig.isDebug,
            pluginBinder,
            playerFeaturesConfig,
            authBridge,
            configMapper.map(playerConfig),
            playerResources,
            playerConfig.vpnPlaybackBlocked
        )
}
