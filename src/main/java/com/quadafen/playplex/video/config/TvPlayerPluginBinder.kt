/*
 * Binds the player's plugins in two phases. applyPlayerPlugins binds the plugins that need only
 * the player context: the Mediagen overlay, plus MegaBeacon, media controls and Bento when
 * enabled. It also passes the plugin and feature configs to each configurable ad plugin, and only
 * records the Youbora account code. bind stores the host activity, and bindActivityPlugins later
 * binds the ad plugins and Youbora against that activity. Both phases share the stored
 * playerContext and youboraAccountCode, so applyPlayerPlugins must run before bindActivityPlugins
 * whenever the ad set is non-empty or a Youbora code was recorded.
 */
package com.quadafen.playplex.video.config

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerContextConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerFeaturesConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PluginConfig
import com.ralleria.android.neutron.modulesapi.player.plugin.ConfigurablePlugin
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginActivityBinder
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginBinderBase
import com.ralleria.android.neutron.modulesapi.reportingmanagement.PlayerGdprTrackers
import com.quadafen.android.player.context.VMNPlayerContext
import com.quadafen.android.player.controls.MediaControlsPresenterFactory
import com.quadafen.android.player.controls.MediaControlsVisibilityChangesListener
import com.quadafen.android.player.controls.interaction.ControlsHideTimeouts
import com.quadafen.android.player.innovid.InnovidVisibilityUseCase
import com.quadafen.android.player.plugin.PlayerPlugin
import com.quadafen.android.player.plugin.overlays.MediagenOverlayPlugin
import com.quadafen.android.player.tracks.MediaControlsEventListener
import com.quadafen.playplex.video.plugins.PluginWrapper
import javax.inject.Inject

class TvPlayerPluginBinder @Inject constructor(
    private val pluginWrapper: PluginWrapper,
    private val adPluginSet: Set<@JvmSuppressWildcards PlayerPlugin>,
    private val trackers: PlayerGdprTrackers,
    private val presenterFactory: MediaControlsPresenterFactory,
    private val mediaControlsEventListener: MediaControlsEventListener,
    private val mediaControlsVisibilityChangesListener: MediaControlsVisibilityChangesListener,
    private val innovidVisibilityUseCase: InnovidVisibilityUseCase
) : PlayerPluginActivityBinder, PlayerPluginBinderBase {

    /**
     * Set by bind. While it is null, bindActivityPlugins does nothing.
     */
    private var bindingActivity: FragmentActivity? = null

    /**
     * Reading this before applyPlayerPlugins has run throws UninitializedPropertyAccessException.
     * bindAdPlugins and bindYouboraPlugin both read it.
     */
    private lateinit var playerContext: VMNPlayerContext
    /**
     * Assigned only when setupYouboraPlugin finds that Youbora applies. While it is null,
     * bindYouboraPlugin binds nothing.
     */
    private var youboraAccountCode: String? = null

    override fun applyPlayerPlugins(
        playerContext: VMNPlayerContext,
        contextConfig: PlayerContextConfig,
        featuresConfig: PlayerFeaturesConfig
    ) {
        // Kept for the activity phase, which receives no context argument of its own.
        this.playerContext = playerContext

        MediagenOverlayPlugin.bindPlugin(playerContext)

        val pluginConfig = contextConfig.pluginConfig
        // Each setup step checks its own flags, so a disabled feature is skipped without affecting
        // the others.
        setupMegaBeaconPlugin(pluginConfig, playerContext)
        setupAdPlugins(pluginConfig, featuresConfig)
        setupControlsPlugin(pluginConfig, playerContext)
        setupYouboraPlugin(pluginConfig, playerContext)
        if (pluginConfig.bentoEnabled) {
            pluginWrapper.bindBento(playerContext)
        }
    }

    private fun setupMegaBeaconPlugin(pluginConfig: PluginConfig, playerContext: VMNPlayerContext) {
        // Both the config flag and the GDPR MegaBeacon permission must be true, or no beacon
        // plugin is bound.
        if (pluginConfig.megaBeaconEnabled && trackers.isMegaBeaconPermissionGranted) {
            val debugBuild = playerContext.playerResources.isDebugBuild
            // The if expression is the whole right operand of the concatenation. For example, a
            // topic "player" becomes "player-dev" in a debug build and stays "player" otherwise.
            val megabeaconTopic = pluginConfig.megaBeaconTopic + if (debugBuild) "-dev" else ""
            pluginWrapper.bindMegaBeaconPlugin(playerContext, megabeaconTopic)
        }
    }

    private fun setupAdPlugins(pluginConfig: PluginConfig, featuresConfig: PlayerFeaturesConfig) {
        // Only members that are ConfigurablePlugin receive the configs. Plugins that are not
        // configurable are left as they are, but bindAdPlugins still binds them.
        adPluginSet.forEach {
            if (it is ConfigurablePlugin) {
                it.configure(pluginConfig, featuresConfig)
            }
        }
    }

    private fun setupControlsPlugin(pluginConfig: PluginConfig, playerContext: VMNPlayerContext) {
        if (pluginConfig.mediaControlsEnabled) {
            pluginWrapper.bindControlsPlugin(
                playerContext,
                ControlsHideTimeouts(
                    pluginConfig.controlsTimeout,
                    pluginConfig.channelSelectorExpandedControlsTimeout
                ),
                pluginConfig.controlsAdMarkersEnabled,
                pluginConfig.loadingViewsEnabled,
                presenterFactory,
                mediaControlsEventListener,
                mediaControlsVisibilityChangesListener,
                innovidVisibilityUseCase
            )
        }
    }

    private fun setupYouboraPlugin(pluginConfig: PluginConfig, playerContext: VMNPlayerContext) {
        // Youbora is skipped entirely when the context reports the UVP player as enabled, whatever
        // youboraEnabled says.
        if (!playerContext.isUvpPlayerEnabled && pluginConfig.youboraEnabled) {
            youboraAccountCode = pluginConfig.youboraAccountCode
        }
    }

    /**
     * Passing null clears the stored activity, which turns the next bindActivityPlugins into a
     * no-op.
     */
    override fun bind(activity: FragmentActivity?) {
        bindingActivity = activity
    }

    override fun bindActivityPlugins() {
        bindingActivity?.let { activity ->
            bindAdPlugins(activity)
            bindYouboraPlugin(activity)
        }
    }

    private fun bindAdPlugins(activity: FragmentActivity) {
        // Binds every plugin in the set, whether or not it was configured, against the stored
        // context.
        adPluginSet.forEach { it.bind(activity, playerContext) }
    }

    private fun bindYouboraPlugin(activity: FragmentActivity) {
        youboraAccountCode?.let { accountCode ->
            pluginWrapper.bindYoubora(playerContext, activity, accountCode)
        }
    }
}
