/*
 * Builds the player configuration for a given video type by pairing a context config (advertising
 * ID, an optional auth bridge and a plugin set) with a features config. Feature flags are copied
 * from the provider once, when the factory is constructed. The advertising ID is fetched again
 * each time a config is built. Episodes and movies share one path with seeking on and FreeWheel
 * plugins. Live streams use the plugin set without FreeWheel, and clips choose between the two
 * plugin sets by the clip-preroll flag.
 */
package com.quadafen.playplex.video.mediator.config

import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerContextConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerFeaturesConfig
import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.quadafen.android.auth.AuthBridge
import com.quadafen.playplex.settings.AdvertisingIdStorage
import com.quadafen.playplex.video.config.PlayerConfigProvider
import javax.inject.Inject

class PlayerConfigFactory @Inject constructor(
        private val advertisingIdStorage: AdvertisingIdStorage,
        private val authBridge: AuthBridge,
        playerConfigProvider: PlayerConfigProvider
) {
    /**
     * These flags are read once, at construction, and every builder below reads these fields, so
     * changing the provider's values later does not affect configs built by this instance.
     */
    private val moatEnabled: Boolean = playerConfigProvider.isMoatEnabled
    private val openMeasurementEnabled: Boolean = playerConfigProvider.isOpenMeasurementEnable
    private val clipPrerollsEnabled = playerConfigProvider.isClipPrerollsEnabled
    private val kidsModeEnabled = playerConfigProvider.isKidsModeEnabled

    fun createFor(videoMode: VideoType): PlayerConfig {
        // This when has no else branch and is exhaustive over VideoType, so a new enum value fails
        // to compile here until it is mapped.
        return when (videoMode) {
            VideoType.EPISODE -> createForEpisodes()
            VideoType.CLIP -> createForClips()
            VideoType.STREAM -> createForLiveStream()
            // Movies reuse the episode path, so they get the auth bridge, FreeWheel plugins and
            // explicit seeking.
            VideoType.MOVIE -> createForEpisodes()
        }
    }

    /**
     * Only this path sets seekingEnable explicitly. Clip and live-stream features come from
     * createDefaultPlayerFeaturesConfig, which passes only the moat and kids-mode flags.
     */
    private fun createForEpisodes(): PlayerConfig {
        val playerContextConfig = PlayerContextConfig(
                advertisingId = advertisingIdStorage.getAdvertisingID(),
                authBridge = authBridge,
                pluginConfig = createPluginConfigWithFreeWheel()
        )

        val playerFeaturesConfig = PlayerFeaturesConfig(
                seekingEnable = true,
                moatEnable = moatEnabled,
                kidsModeEnable = kidsModeEnabled
        )

        return PlayerConfig(
                playerContextConfig = playerContextConfig,
                playerFeaturesConfig = playerFeaturesConfig
        )
    }

    private fun createForClips(): PlayerConfig {
        val playerFeaturesConfig = createDefaultPlayerFeaturesConfig()

        // Unlike the episode and live-stream builders, this one passes no authBridge.
        val playerContextConfig = PlayerContextConfig(
                advertisingId = advertisingIdStorage.getAdvertisingID(),
                pluginConfig = when(clipPrerollsEnabled) {
                    true ->  createPluginConfigWithFreeWheel()
                    false -> createPluginConfigWithoutFreeWheel()
                })

        return PlayerConfig(
                playerContextConfig = playerContextConfig,
                playerFeaturesConfig = playerFeaturesConfig
        )
    }

    private fun createForHome(): PlayerConfig {
        val playerContextConfig = PlayerContextConfig(
                advertisingId = advertisingIdStorage.getAdvertisingID(),
                pluginConfig = createPluginConfigForHome(),
                isPlaylistEmbedded = true
        )

        val playerFeaturesConfig = PlayerFeaturesConfig(
                godEngineEnable = false,
                moviesEnable = false,
                moatEnable = moatEnabled,
                forceLandscapeFullscreenMode = false
        )

        return PlayerConfig(
                playerContextConfig = playerContextConfig,
                playerFeaturesConfig = playerFeaturesConfig
        )
    }

    private fun createForLiveStream(): PlayerConfig {
        // Live streams pass the auth bridge but never enable FreeWheel or Amazon A9, whatever the
        // clip-preroll flag is.
        val playerContextConfig = PlayerContextConfig(
                advertisingId = advertisingIdStorage.getAdvertisingID(),
                authBridge = authBridge,
                pluginConfig = createPluginConfigWithoutFreeWheel()
        )

        val playerFeaturesConfig = createDefaultPlayerFeaturesConfig()

        return PlayerConfig(
                playerContextConfig = playerContextConfig,
                playerFeaturesConfig = playerFeaturesConfig
        )
    }

    /**
     * Live streams use this set, and so do clips when prerolls are off. It differs from the
     * FreeWheel variant only in leaving freeWheelEnabled and amazonA9Enabled false. Both variants
     * forward the moat and open-measurement flags captured at construction.
     */
    private fun createPluginConfigWithoutFreeWheel() =
            PluginConfig(
                    captionsEnabled = true,
                    bentoEnabled = true,
                    megaBeaconEnabled = true,
                    moatTrackerEnabled = moatEnabled,
                    mediaControlsEnabled = true,
                    openMeasurementEnabled = openMeasurementEnabled
            )

    private fun createPluginConfigWithFreeWheel() =
            PluginConfig(
                    captionsEnabled = true,
                    bentoEnabled = true,
                    megaBeaconEnabled = true,
                    moatTrackerEnabled = moatEnabled,
                    mediaControlsEnabled = true,
                    freeWheelEnabled = true,
                    amazonA9Enabled = true,
                    openMeasurementEnabled = openMeasurementEnabled
            )

    private fun createPluginConfigForHome() =
            PluginConfig(
                    captionsEnabled = false,
                    bentoEnabled = false,
                    megaBeaconEnabled = false,
                    moatTrackerEnabled = false,
                    mediaControlsEnabled = true,
                    freeWheelEnabled = false,
                    skipPreroll = true
            )

    /**
     * Any feature not passed here falls back to PlayerFeaturesConfig's own defaults.
     */
    private fun createDefaultPlayerFeaturesConfig() =
            PlayerFeaturesConfig(
                    moatEnable = moatEnabled,
                    kidsModeEnable = kidsModeEnabled
            )
}
