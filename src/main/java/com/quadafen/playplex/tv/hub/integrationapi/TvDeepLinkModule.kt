package com.quadafen.playplex.tv.hub.integrationapi

import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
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

    /** Details deep links open the regular design's details screen, the only one in the app. */
    @Binds
    abstract fun bindDetailsDeeplinkDestinationFactory(
        @WithDesign(DesignType.REGULAR) factory: DetailsDeeplinkDestinationFactory,
    ): DetailsDeeplinkDestinationFactory
}
