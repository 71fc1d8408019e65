package com.quadafen.playplex.tv.home.internal.dagger

import com.quadafen.playplex.tv.home.internal.HomeNavigatorImpl
import com.ralleria.android.neutron.modulesapi.home.HomeNavigator
import dagger.Binds
import dagger.Module

/**
 * The home module's bindings of a fragment: the navigator to the home screen, on the fragment's
 * nav controller. The first commit's class at this name is the older dagger-android version.
 */
@Module
abstract class TvHomeFragmentModule {

    @Binds
    internal abstract fun bindHomeNavigator(impl: HomeNavigatorImpl): HomeNavigator
}
