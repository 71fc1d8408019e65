/*
 * Dagger module for the activity scope that supplies TvMainScreenNavigatorImpl wherever a
 * MainScreenNavigator is injected.
 */
package com.quadafen.playplex.tv.hub.integrationapi

import com.ralleria.android.neutron.modulesapi.main.MainScreenNavigator
import com.quadafen.playplex.tv.hub.internal.TvMainScreenNavigatorImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class TvHubActivityModule {

    @Binds
    abstract fun bindHomeScreenNavigator(tvHubActivityNavigator: TvMainScreenNavigatorImpl): MainScreenNavigator
}
