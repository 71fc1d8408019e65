/*
 * Decides whether on-device TV app search is on. The tv_app_search_enabled boolean resource
 * supplies the value. Only in debug builds may the dev settings replace it, and they receive the
 * resource value as their default.
 */
package com.quadafen.playplex.tv.device.search.integrationapi

import android.content.res.Resources
import com.ralleria.android.neutron.commons.configuration.AppBuildConfig
import com.quadafen.playplex.config.dev.TvAppSearchDevSettings
import com.quadafen.playplex.tv.device.search.R
import javax.inject.Inject

class TvAppSearchConfig @Inject constructor(
    private val resources: Resources,
    private val devSettings: TvAppSearchDevSettings,
    private val buildConfig: AppBuildConfig
) {

    fun isTvAppSearchEnabled() = resources.getBoolean(R.bool.tv_app_search_enabled)
        .let { defaultValueAppSearchEnabled ->
            if (buildConfig.isDebugBuildType()) {
                devSettings.isTvAppSearchEnabled(defaultValueAppSearchEnabled)
            } else {
                defaultValueAppSearchEnabled
            }
        }

}
