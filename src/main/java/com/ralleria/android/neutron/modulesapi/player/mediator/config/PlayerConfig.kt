package com.ralleria.android.neutron.modulesapi.player.mediator.config

/**
 * The configuration one playback runs with; [contextConfig] tells the context the player is built
 * in.
 */
data class PlayerConfig(val contextConfig: PlayerContextConfig)

/**
 * The context a player is built in: [uvpPlayerEnabled] is whether the UVP player plays (otherwise
 * the older player, which names some items by other mgids).
 */
data class PlayerContextConfig(val uvpPlayerEnabled: Boolean)
