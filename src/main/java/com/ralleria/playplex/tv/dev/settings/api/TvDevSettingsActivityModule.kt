/*
 * Supplies the TV dev-settings navigator inside an Activity's graph. It also exposes that same
 * navigator as the generic DevSettingsNavigator, but only when the feature config enables TV dev
 * settings.
 */
package com.ralleria.playplex.tv.dev.settings.api

import android.app.Activity
import com.ralleria.android.neutron.commons.dagger.Optional
import com.ralleria.android.neutron.modulesapi.settings.DevSettingsNavigator
import com.ralleria.playplex.tv.dev.settings.internal.navigator.TvDevSettingsNavigatorImpl
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettingsNavigator
import dagger.Module
import dagger.Provides

@Module
class TvDevSettingsActivityModule {

    /**
     * Builds a new navigator bound to the Activity that requests it.
     */
    @Provides
    fun provideTvDevSettingsNavigator(activity: Activity): TvDevSettingsNavigator =
        TvDevSettingsNavigatorImpl(activity)

    /**
     * This binding is optional and nullable. When tvDevSettingsEnabled is false, consumers get
     * null and no dev-settings entry point.
     */
    @Optional
    @Provides
    fun provideDevSettingsNavigator(
        tvFeaturesConfig: TvFeaturesConfig,
        tvDevSettingsNavigator: TvDevSettingsNavigator
    ): DevSettingsNavigator? =
        if (tvFeaturesConfig.tvDevSettingsEnabled) {
            tvDevSettingsNavigator
        } else {
            null
        }
}
