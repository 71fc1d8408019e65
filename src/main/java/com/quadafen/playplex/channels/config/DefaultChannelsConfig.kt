/*
 * Reports whether the app channel and the Play Next channel are enabled, each starting from a
 * boolean resource that debug builds pass through the dev settings.
 */
package com.quadafen.playplex.channels.config

import android.content.res.Resources
import com.quadafen.playplex.channels.R
import com.quadafen.playplex.config.dev.ChannelsDevSettings
import com.quadafen.playplex.configuration.AppBuildConfig

class DefaultChannelsConfig(
        private val resources: Resources,
        private val devSettings: ChannelsDevSettings,
        private val buildConfig: AppBuildConfig
) : TvChannelsConfig {

    override fun isAppChannelEnabled(): Boolean {
        return resources.getBoolean(R.bool.tv_app_channel_enabled).let { appChannelEnable ->
            when {
                // In debug builds the resource value goes to the dev settings as input and their
                // answer is returned; in any other build type the resource value is returned
                // unchanged.
                buildConfig.isDebugBuildType -> devSettings.isAppChannelEnabled(appChannelEnable)
                else -> appChannelEnable
            }
        }
    }

    override fun isPlayNextChannelEnabled(): Boolean {
        return resources.getBoolean(R.bool.tv_play_next_channel_enabled).let { playNextChannelEnabled ->
            when {
                buildConfig.isDebugBuildType -> devSettings.isPlayNextChannelEnabled(playNextChannelEnabled)
                else -> playNextChannelEnabled
            }
        }
    }
}
