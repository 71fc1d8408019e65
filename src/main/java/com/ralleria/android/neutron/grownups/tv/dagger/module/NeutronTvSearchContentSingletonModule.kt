/*
 * Binds SearchDeeplinkDestinationFactory to SearchDeeplinkDestinationFactoryFacade, so callers get
 * the facade, which picks between two factories at call time, rather than either factory directly.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module

import com.ralleria.android.neutron.modulesapi.searchcontent.SearchDeeplinkDestinationFactory
import dagger.Binds
import dagger.Module

@Module
abstract class NeutronTvSearchContentSingletonModule {

    @Binds
    internal abstract fun provideSearchContentDeeplinkDestinationFactory(impl: SearchDeeplinkDestinationFactoryFacade): SearchDeeplinkDestinationFactory
}
