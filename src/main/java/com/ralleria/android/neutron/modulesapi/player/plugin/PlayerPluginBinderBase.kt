package com.ralleria.android.neutron.modulesapi.player.plugin

import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerContextConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerFeaturesConfig
import com.quadafen.android.player.context.VMNPlayerContext

/**
 * Binds the plugins a player context plays with, as its config asks, when the context is built.
 */
interface PlayerPluginBinderBase {
    fun applyPlayerPlugins(
        playerContext: VMNPlayerContext,
        contextConfig: PlayerContextConfig,
        featuresConfig: PlayerFeaturesConfig
    )
}
