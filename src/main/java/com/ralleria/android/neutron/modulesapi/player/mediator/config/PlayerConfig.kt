package com.ralleria.android.neutron.modulesapi.player.mediator.config

import com.quadafen.android.auth.AuthBridge

/**
 * The configuration one playback runs with: the context the player is built in and the features
 * it offers. PlayerConfigFactory makes one per video type.
 */
data class PlayerConfig(
    val playerContextConfig: PlayerContextConfig,
    val playerFeaturesConfig: PlayerFeaturesConfig
) {
    val contextConfig: PlayerContextConfig get() = playerContextConfig
}

/**
 * The context a player is built in: the advertising id its ads use, the bridge that authorizes
 * protected streams (null where a stream needs none), its plugins, and [uvpPlayerEnabled]: whether
 * the UVP player plays (otherwise the older player, which names some items by other mgids).
 */
data class PlayerContextConfig(
    val advertisingId: String?,
    val authBridge: AuthBridge? = null,
    val pluginConfig: PluginConfig = PluginConfig(),
    val isPlaylistEmbedded: Boolean = false,
    val uvpPlayerEnabled: Boolean = false
)

/**
 * What the player lets the user do. Seeking is off unless set; the engine's own features stay on
 * unless a video type turns them off.
 */
data class PlayerFeaturesConfig(
    val seekingEnable: Boolean = false,
    val moatEnable: Boolean = false,
    val kidsModeEnable: Boolean = false,
    val godEngineEnable: Boolean = true,
    val moviesEnable: Boolean = true,
    val forceLandscapeFullscreenMode: Boolean = true,
    val amazonA9AppId: String = "",
    val amazonA9BreakPatternIds: AmazonA9BreakPatternIds = AmazonA9BreakPatternIds("", "", "", "", "")
)

/** The player's plugin switches, as the mediator's config package declares them. */
typealias PluginConfig = com.quadafen.playplex.video.mediator.config.PluginConfig
