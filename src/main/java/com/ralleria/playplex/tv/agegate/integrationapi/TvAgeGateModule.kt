/*
 * Dagger module under which any injection of TvAgeGateNavigator receives TvAgeGateNavigatorImpl;
 * @Binds needs no body because Dagger generates that mapping.
 */
package com.ralleria.playplex.tv.agegate.integrationapi

import com.ralleria.playplex.tv.agegate.internal.navigation.TvAgeGateNavigatorImpl
import com.quadafen.playplex.tv.modulesapi.agegate.TvAgeGateNavigator
import dagger.Binds
import dagger.Module

@Module
abstract class TvAgeGateModule {
    @Binds
    internal abstract fun provideTvAgeGateNavigatorFactory(
        tvAgeGateNavigatorImpl: TvAgeGateNavigatorImpl
    ): TvAgeGateNavigator
}
