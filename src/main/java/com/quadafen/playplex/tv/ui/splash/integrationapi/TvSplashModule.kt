/*
 * Dagger bindings that map the splash navigator and the TV launch intent provider interfaces to
 * their implementations.
 */
package com.quadafen.playplex.tv.ui.splash.integrationapi

import com.ralleria.android.neutron.modulesapi.core.SplashNavigator
import com.quadafen.playplex.tv.common.config.TvLaunchIntentProvider
import com.quadafen.playplex.tv.ui.splash.TvLaunchIntentProviderImpl
import com.quadafen.playplex.tv.ui.splash.internal.SplashNavigatorImpl
import dagger.Binds
import dagger.Module

@Module
abstract class TvSplashModule {

    /**
     * Only the interface types are exposed; the implementations must have injectable constructors.
     */
    @Binds
    internal abstract fun bindSplashNavigator(splashNavigatorImpl: SplashNavigatorImpl): SplashNavigator

    @Binds
    abstract fun bindTvLaunchIntentProvider(tvLaunchIntentProviderImpl: TvLaunchIntentProviderImpl): TvLaunchIntentProvider
}
