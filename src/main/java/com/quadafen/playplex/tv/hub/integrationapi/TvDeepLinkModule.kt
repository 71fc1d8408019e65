package com.quadafen.playplex.tv.hub.integrationapi

import com.ralleria.android.neutron.core.dagger.module.DetailsDeeplinkDestinationFactoryFacade
import com.ralleria.android.neutron.modulesapi.details.DetailsDeeplinkDestinationFactory
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator
import com.quadafen.playplex.tv.hub.internal.TvDeepLinkNavigator
import dagger.Binds
import dagger.Module

/**
 * Deep links open their screens on top of the main screen, from an activity or from app-wide code
 * (the Alexa navigator).
 */
@Module
internal abstract class TvDeepLinkModule {

    @Binds
    abstract fun bindDeepLinkNavigator(navigator: TvDeepLinkNavigator): DeepLinkNavigator

    /** Details deep links open the details screen of the design the feature flags pick. */
    @Binds
    abstract fun bindDetailsDeeplinkDestinationFactory(
        factory: DetailsDeeplinkDestinationFactoryFacade,
    ): DetailsDeeplinkDestinationFactory
}
