package com.ralleria.android.neutron.modulesapi.player.plugin

import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerFeaturesConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PluginConfig

/**
 * A player plugin that reads the playback's config before it is bound.
 */
interface ConfigurablePlugin {
    fun configure(pluginConfig: PluginConfig, featuresConfig: PlayerFeaturesConfig)
}
