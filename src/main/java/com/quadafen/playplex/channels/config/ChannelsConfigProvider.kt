/*
 * Picks the channels configuration by platform version: below Oreo it returns
 * DisabledChannelsConfig, otherwise a DefaultChannelsConfig built from the injected resources, dev
 * settings and build config.
 */
package com.quadafen.playplex.channels.config

import android.content.res.Resources
import com.sybenia.shared.android.device.AndroidVersions
import com.quadafen.playplex.config.dev.ChannelsDevSettings
import com.quadafen.playplex.configuration.AppBuildConfig
import javax.inject.Inject

class ChannelsConfigProvider @Inject constructor(
    private val androidVersions: AndroidVersions,
    private val resources: Resources,
    private val devSettings: ChannelsDevSettings,
    private val buildConfig: AppBuildConfig
) {
    /**
     * Each call builds a new DefaultChannelsConfig.
     */
    fun provide(): TvChannelsConfig {
        return if (androidVersions.isBelowOreo) {
            DisabledChannelsConfig
        } else {
            DefaultChannelsConfig(resources, devSettings, buildConfig)
        }
    }
}
