/*
 * Decides whether TV voice controls are on: it reads a boolean resource and, only in debug builds,
 * passes that value to the dev settings, which return the final answer and may override it.
 */
package com.quadafen.playplex.tv.media.session.config

import android.content.res.Resources
import com.ralleria.android.neutron.commons.configuration.AppBuildConfig
import com.quadafen.playplex.config.dev.TvVoiceControlsDevSettings
import com.quadafen.playplex.tv.media.session.R
import javax.inject.Inject

internal class TvVoiceControlsConfig @Inject constructor(
    private val resources: Resources,
    private val devSettings: TvVoiceControlsDevSettings,
    private val buildConfig: AppBuildConfig
) {

    fun isVoiceControlsEnabled(): Boolean {
        val isVoiceControlsEnabled = resources.getBoolean(R.bool.tv_voice_controls_enabled)
        // Release builds ignore the dev settings and use the resource value as it is.
        return if (buildConfig.isDebugBuildType()) {
            devSettings.isVoiceControlsEnabled(isVoiceControlsEnabled)
        } else {
            isVoiceControlsEnabled
        }
    }
}
