package com.ralleria.playplex.tv.dev.settings.api

import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettingsNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * The settings' dev settings navigator while [TvDevSettingsActivityModule] waits for its screen:
 * build/trim-component.py puts this beside the TV hub's activity module only while that module is
 * out of the build.
 */
@Module
@InstallIn(ActivityComponent::class)
interface TvDevSettingsUnavailableModule {
    @Binds
    fun bindTvDevSettingsNavigator(impl: TvDevSettingsUnavailableNavigator): TvDevSettingsNavigator
}
