/*
 * Lets one DevSettings binding serve three narrower interfaces, so TvAppSearchDevSettings,
 * TvAccountDevSettings and ChannelsDevSettings requests all get whatever the DevSettings binding
 * yields, which requires DevSettings to implement each.
 */
package com.ralleria.android.neutron.tv.dagger.module

import com.quadafen.playplex.config.dev.ChannelsDevSettings
import com.quadafen.playplex.config.dev.TvAccountDevSettings
import com.quadafen.playplex.config.dev.TvAppSearchDevSettings
import com.quadafen.playplex.settings.dev.DevSettings

import dagger.Binds
import dagger.Module

@Module
abstract class TvSettingsModule {

    @Binds
    abstract fun bindTvAppSearchDevSettings(devSettings: DevSettings): TvAppSearchDevSettings

    @Binds
    abstract fun bindTvAccountDevSettings(devSettings: DevSettings): TvAccountDevSettings

    @Binds
    abstract fun bindTvChannelsDevSettings(devSettings: DevSettings): ChannelsDevSettings

}
