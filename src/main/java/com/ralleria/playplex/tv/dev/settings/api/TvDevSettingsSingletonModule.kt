/*
 * Wires the singleton-level dev settings. DebugTvDevSettingsImpl backs two interfaces, and a
 * factory is built from the debug settings and a Context.
 */
package com.ralleria.playplex.tv.dev.settings.api

import android.content.Context
import com.ralleria.android.neutron.modulesapi.core.NeutronDevAppVersionOverrideProvider
import com.ralleria.playplex.tv.dev.settings.internal.DebugTvDevSettingsImpl
import com.ralleria.playplex.tv.dev.settings.internal.TvDevSettingsFactoryImpl
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettingsFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface TvDevSettingsSingletonModule {

    @Binds
    fun bindTvDevSettingsDebug(debugTvDevSettingsImpl: DebugTvDevSettingsImpl): DebugTvDevSettings

    @Binds
    fun devAppVersionOverrider(impl: DebugTvDevSettingsImpl): NeutronDevAppVersionOverrideProvider

    companion object {
        @Provides
        internal fun provideTvDevSettingsFactory(
            context: Context,
            debugTvDevSettings: DebugTvDevSettings
        ): TvDevSettingsFactory = TvDevSettingsFactoryImpl(context, debugTvDevSettings)
    }
}
