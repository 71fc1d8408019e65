/*
 * Dagger module that binds LiveTvNavigatorImpl as the implementation wherever LiveTvNavigator is
 * requested.
 */
package com.quadafen.playplex.tv.live.integrationapi

import com.ralleria.android.neutron.modulesapi.live.LiveTvNavigator
import com.quadafen.playplex.tv.live.internal.LiveTvNavigatorImpl
import dagger.Binds
import dagger.Module

@Module
abstract class TvLiveFragmentModule {

    @Binds
    internal abstract fun bindNavigator(impl: LiveTvNavigatorImpl): LiveTvNavigator
}
