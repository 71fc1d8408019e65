package com.ralleria.android.neutron.core.dagger.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import com.quadafen.playplex.settings.dev.DevSettings
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.settings.CachePolicyConfig
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettings
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The app-wide Android objects that classes ask for without a qualifier: the application as
 * Context, its Resources and its default SharedPreferences.
 */
@Module
abstract class NeutronPlayplexLegacyAppModule {

    @Binds
    abstract fun bindContext(application: Application): Context

    companion object {

        @Provides
        fun provideResources(application: Application): Resources = application.resources

        /**
         * The playplex developer settings the TV app's own dev settings extend: a store build's
         * and a debug build's TvDevSettings are both DevSettings.
         */
        @Provides
        fun provideDevSettings(tvDevSettings: TvDevSettings): DevSettings = tvDevSettings as DevSettings

        /** Where the legal documents are read from: the flavor's settings config decides. */
        @Provides
        fun provideCachePolicyConfig(flavorConfig: FlavorConfig): CachePolicyConfig = flavorConfig.settingsConfig

        /** The same file as the platform's default shared preferences. */
        @Provides
        fun provideSharedPreferences(application: Application): SharedPreferences =
            application.getSharedPreferences("${application.packageName}_preferences", Context.MODE_PRIVATE)
    }
}
