/*
 * Picks the dev-settings implementation for the build: the injected debug settings for debug
 * builds, otherwise a fresh production instance built from the context's resources.
 */
package com.ralleria.playplex.tv.dev.settings.internal

import android.content.Context
import com.ralleria.playplex.tv.dev.settings.api.DebugTvDevSettings
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettings
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettingsFactory

class TvDevSettingsFactoryImpl(
    private val context: Context,
    private val debugTvDevSettings: DebugTvDevSettings
) : TvDevSettingsFactory {

    override fun create(debugBuildType: Boolean): TvDevSettings {
        return if (debugBuildType) {
            // Fails with ClassCastException if the injected object does not also implement
            // TvDevSettings.
            debugTvDevSettings as TvDevSettings
        } else {
            ProductionTvDevSettings(context.resources)
        }
    }
}
