/*
 * Attaches player plugins to a VMNPlayerContext in two phases. applyPlayerPlugins stores the
 * context, then binds captions, controls, overlay and Bento according to the plugin config. It
 * also configures the ad plugins, records whether Youbora should run, and binds MegaBeacon when
 * that permission is granted. Separately, bind stores the hosting activity, and
 * bindActivityPlugins later binds the ad and Youbora plugins against that activity and the stored
 * context. For that reason bindActivityPlugins needs applyPlayerPlugins to have run first.
 */
package com.ralleria.android.neutron.player.mediator.wrapper.builder

import androidx.fragment.app.FragmentActivity

import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerContextConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerFeaturesConfig
import com.ralleria.android.neutron.modulesapi.player.plugin.ConfigurablePlugin
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginActivityBinder
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginBinderBase
import com.ralleria.android.neutron.modulesapi.reportingmanagement.PlayerGdprTrackers
import com.ralleria.android.neutron.player.mediator.wrapper.MegaBeaconPluginProxy
import com.ralleria.android.neutron.player.mediator.wrapper.YouboraPluginProxy
import com.quadafen.android.player.context.VMNPlayerContext
import com.quadafen.android.player.controls.MediaControlsPlayerBinding
import com.quadafen.android.player.controls.MediaControlsPlugin
import com.quadafen.android.player.controls.tracks.TrackSelectionEventListener
import com.quadafen.android.player.plugin.PlayerPlugin
import com.quadafen.android.player.plugin.captions.CaptionsPlugin
import com.quadafen.android.player.plugin.overlays.MediagenOverlayPlugin
import com.quadafen.playplex.reporting.bento.BentoWrapper

import javax.inject.Inject

class PlayerPluginBinder @Inject constructor(
    private val presenterFactory: MediaControlsPlayerBinding.MediaControlsPresenterFactory,
    private val trackSelectionEventListener: TrackSelectionEventListener,
    private val adPluginSet: Set<@JvmSuppressWildcards PlayerPlugin>,
    private val youboraPluginProxy: YouboraPluginProxy,
    private val bentoWrapper: BentoWrapper,
    private val megaBeaconPlugin: MegaBeaconPluginProxy,
    private val trackers: PlayerGdprTrackers
) : PlayerPluginActivityBinder, PlayerPluginBinderBase {

    /**
     * Held until bindActivityPlugins runs; while it is null, the activity-level plugins are
     * skipped.
     */
    private var bindingActivity: FragmentActivity? = null
    /**
     * Set by applyPlayerPlugins; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var playerContext: VMNPlayerContext
    /**
     * Written only by configureAdPlugins; it stays false until then, so Youbora is not bound
     * before configuration.
     */
    private var youboraEnabled: Boolean = false

    fun bindCaptionsPlugin(playerContext: VMNPlayerContext) {
        CaptionsPlugin.bindPlugin(playerContext)
    }

    fun bindMediagenOverlayPlugin(playerContext: VMNPlayerContext) {
        MediagenOverlayPlugin.bindPlugin(playerContext)
    }

    fun bindControlsPlugin(
        playerContext: VMNPlayerContext,
        defaultControlsTimeout: Int,
        featuresConfig: PlayerFeaturesConfig
    ) {
        // The timeout is given in seconds, and ad markers and loading views follow the features
        // config.
        MediaControlsPlugin.bindPlugin(
            MediaControlsPlugin.ConfigurationBuilder(playerContext)
                .mediaControlsPresenterFactory(presenterFactory)
                .controlsTimeoutInSeconds(defaultControlsTimeout)
                .showAdMarkers(featuresConfig.areAdMarkersEnabled)
                .showLoadingViews(featuresConfig.loadingViewsEnabled)
                .trackSelectionEventListener(trackSelectionEventListener)
                .build()
        )
    }

    fun configureAdPlugins(config: PlayerContextConfig, featuresConfig: PlayerFeaturesConfig) {
        // Only plugins that implement ConfigurablePlugin receive configuration; the rest are still
        // bound later as they are.
        for (plugin in adPluginSet) {
            if (plugin is ConfigurablePlugin) {
                plugin.configure(config.pluginConfig, featuresConfig)
            }
        }
        // Youbora is off whenever the UV player is on. For example, uvPlayerEnabled true with
        // youboraEnabled true gives false.
        this.youboraEnabled = !config.uvPlayerEnabled && config.pluginConfig.youboraEnabled
    }

    override fun bind(activity: FragmentActivity?) {
        bindingActivity = activity
    }

    override fun bindActivityPlugins() {
        // Both activity-level bindings use the same stored activity; if bind was never called or
        // was passed null, nothing is bound.
        bindingActivity?.let {
            bindAdPlugins(it)
            bindYouboraPlugin(it)
        }
    }

    private fun bindAdPlugins(activity: FragmentActivity) {
        for (plugin in adPluginSet) {
            // Every plugin in the set is bound here, whether or not it is configurable.
            plugin.bind(activity, playerContext)
        }
    }

    private fun bindYouboraPlugin(activity: FragmentActivity) {
        if (youboraEnabled) youboraPluginProxy.bindPlugin(playerContext, activity)
    }

    private fun bindMegaBeacon() {
        megaBeaconPlugin.bindPlugin(playerContext)
    }

    override fun applyPlayerPlugins(
        playerContext: VMNPlayerContext,
        contextConfig: PlayerContextConfig,
        featuresConfig: PlayerFeaturesConfig
    ) {
        // The context is stored first so that MegaBeacon and the later activity-level bindings use
        // it.
        this.playerContext = playerContext

        val pluginConfig = contextConfig.pluginConfig
        if (pluginConfig.captionsEnabled) {
            bindCaptionsPlugin(playerContext)
        }
        if (pluginConfig.mediaControlsEnabled) {
            bindControlsPlugin(playerContext, pluginConfig.controlsTimeout, featuresConfig)
        }
        if (pluginConfig.mediagenOverlayEnabled) {
            bindMediagenOverlayPlugin(playerContext)
        }
        if (pluginConfig.bentoEnabled) {
            bentoWrapper.bento.apply {
                setPlayerContext(playerContext)
            }
        }
        // This runs after the per-flag bindings and must come before bindActivityPlugins so that
        // youboraEnabled reflects this config.
        configureAdPlugins(contextConfig, featuresConfig)

        if (trackers.isMegaBeaconPermissionGranted) {
            bindMegaBeacon()
        }
    }
}
