package com.ralleria.playplex.tv.dev.settings.api

import com.ralleria.android.neutron.modulesapi.amazon.AmazonA9DevSettings
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettings
import dagger.Binds
import dagger.Module

/**
 * The A9 plugin's dev setting is the TV dev settings' own: the debug build's switch, off in store
 * builds.
 */
@Module
interface AmazonA9DevSettingsModule {

    @Binds
    fun bindAmazonA9DevSettings(tvDevSettings: TvDevSettings): AmazonA9DevSettings
}
