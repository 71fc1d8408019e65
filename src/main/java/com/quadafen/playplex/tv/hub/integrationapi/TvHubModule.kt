/*
 * Dagger module that supplies MainScreenDeeplinkTaskStackBuilderFactoryImpl wherever a
 * MainScreenDeeplinkTaskStackBuilderFactory is injected.
 */
package com.quadafen.playplex.tv.hub.integrationapi

import com.ralleria.android.neutron.modulesapi.main.MainScreenDeeplinkTaskStackBuilderFactory
import com.quadafen.playplex.tv.hub.internal.MainScreenDeeplinkTaskStackBuilderFactoryImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class TvHubModule {
    @Binds
    internal abstract fun bindMainScreenDeeplinkTaskStackBuilderFactory(
        impl: MainScreenDeeplinkTaskStackBuilderFactoryImpl
    ): MainScreenDeeplinkTaskStackBuilderFactory
}
