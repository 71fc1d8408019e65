package com.ralleria.android.neutron.core.dagger.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import com.quadafen.playplex.settings.dev.DevSettings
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

        /** The same file as the platform's default shared preferences. */
        @Provides
        fun provideSharedPreferences(application: Application): SharedPreferences =
            application.getSharedPreferences("${application.packageName}_preferences", Context.MODE_PRIVATE)
    }
}
