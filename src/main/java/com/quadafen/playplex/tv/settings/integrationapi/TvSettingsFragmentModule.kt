/*
 * Dagger module that supplies TvSettingsNavigatorImpl wherever settings code injects a
 * SettingsNavigator, with no construction logic of its own.
 */
package com.quadafen.playplex.tv.settings.integrationapi

import com.ralleria.android.neutron.modulesapi.settings.grownups.SettingsNavigator
import com.quadafen.playplex.tv.settings.internal.TvSettingsNavigatorImpl
import dagger.Binds
import dagger.Module

@Module
abstract class TvSettingsFragmentModule {

    @Binds
    internal abstract fun bindNavigator(impl: TvSettingsNavigatorImpl): SettingsNavigator
}
