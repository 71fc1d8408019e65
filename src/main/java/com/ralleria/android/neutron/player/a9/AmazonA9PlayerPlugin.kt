/*
 * Attaches the Amazon A9 ad plugin to a player, gated by a per-plugin flag. configure must run
 * before bind, because it stores the features config and the enabled flag that bind reads. bind
 * builds an AmazonA9Config from the app id, break pattern ids and test mode flag, binds it to the
 * player context, and then turns it on or off according to the Amazon tracking permission.
 */
package com.ralleria.android.neutron.player.a9

import android.app.Activity
import com.ralleria.android.neutron.modulesapi.player.mediator.config.AmazonA9BreakPatternIds
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerFeaturesConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PluginConfig
import com.ralleria.android.neutron.modulesapi.player.plugin.ConfigurablePlugin
import com.ralleria.android.neutron.modulesapi.reportingmanagement.PlayerGdprTrackers
import com.ralleria.android.neutron.player.a9.config.AmazonA9TestModeConfig
import com.quadafen.android.amazonads.AmazonA9AppId
import com.quadafen.android.amazonads.AmazonA9BreakPatterns
import com.quadafen.android.amazonads.AmazonA9Config
import com.quadafen.android.amazonads.AmazonA9Plugin
import com.quadafen.android.amazonads.AmazonA9TestMode
import com.quadafen.android.player.context.VMNPlayerContext
import com.quadafen.android.player.plugin.PlayerPlugin
import javax.inject.Inject
import timber.log.Timber

class AmazonA9PlayerPlugin @Inject constructor(
    private val trackers: PlayerGdprTrackers,
    private val amazonA9TestModeConfig: AmazonA9TestModeConfig,
) : PlayerPlugin, ConfigurablePlugin {

    /**
     * Becomes true only when bind gets past the enabled check, so a disabled plugin always reports
     * itself as unbound.
     */
    private var _isBound: Boolean = false
    override fun isBound(): Boolean = _isBound

    /**
     * Reading this before configure would throw. That cannot happen here, because bind only reads
     * it when isEnabled is true, and only configure can set isEnabled.
     */
    private lateinit var featuresConfig: PlayerFeaturesConfig
    private var isEnabled = false

    override fun configure(pluginConfig: PluginConfig, featuresConfig: PlayerFeaturesConfig) {
        this.featuresConfig = featuresConfig
        isEnabled = pluginConfig.amazonA9Enabled
    }

    override fun bind(activity: Activity, playerContext: VMNPlayerContext) {

        // Returns before anything is built, so nothing is bound to the player context and _isBound
        // stays false.
        if (!isEnabled) {
            Timber.d("Plugin $this is not enabled")
            return
        }

        val amazonAppId = AmazonA9AppId(featuresConfig.amazonA9AppId)
        val amazonA9BreakPatterns: AmazonA9BreakPatterns =
            AmazonA9BreakPatternsImpl(featuresConfig.amazonA9BreakPatternIds)
        val amazonA9TestMode = AmazonA9TestMode(amazonA9TestModeConfig.enabled)

        val pluginSettings = AmazonA9Config(amazonAppId, amazonA9BreakPatterns, amazonA9TestMode)

        // Enables or disables Amazon A9 based on the granted permission for Amazon tracking
        AmazonA9Plugin.bindPlugin(playerContext, pluginSettings)
            .setEnabled(trackers.isAmazonPermissionGranted())

        // Set even when the tracking permission is denied, since the plugin is then bound but
        // disabled rather than not bound.
        _isBound = true
    }
}
