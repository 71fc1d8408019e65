/*
 * Dagger module that maps HomeDeeplinkDestinationFactory to HomeDeeplinkDestinationFactoryImpl, so
 * any place that injects the interface receives that implementation.
 */
package com.quadafen.playplex.tv.home.internal.dagger

import com.ralleria.android.neutron.modulesapi.home.HomeDeeplinkDestinationFactory
import com.quadafen.playplex.tv.home.internal.HomeDeeplinkDestinationFactoryImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class TvHomeModule {

    @Binds
    internal abstract fun bindHomeDeeplinkDestinationFactory(
        impl: HomeDeeplinkDestinationFactoryImpl
    ): HomeDeeplinkDestinationFactory
}
