/*
 * Decides whether account settings are enabled: a boolean resource supplies the default, and only
 * debug builds let the developer settings replace it.
 */
package com.quadafen.playplex.tv.ui.account.integrationapi

import android.content.res.Resources

import com.ralleria.android.neutron.commons.configuration.AppBuildConfig
import com.quadafen.playplex.config.dev.TvAccountDevSettings
import com.quadafen.playplex.tv.ui.account.R

import javax.inject.Inject

class TvAccountConfig @Inject constructor(
    private val resources: Resources,
    private val devSettings: TvAccountDevSettings,
    private val buildConfig: AppBuildConfig
) {
    fun isAccountSettingsEnabled(): Boolean {
        val defaultValue = resources.getBoolean(R.bool.tv_account_settings_enabled)
        // In non-debug builds the developer settings are never read, so the resource value is
        // final.
        return if (buildConfig.isDebugBuildType()) devSettings.isAccountSettingsEnabled(defaultValue) else defaultValue
    }
}
