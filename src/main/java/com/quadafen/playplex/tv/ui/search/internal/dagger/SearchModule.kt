/*
 * A Dagger module that binds SearchDeeplinkDestinationFactoryImpl to the
 * SearchDeeplinkDestinationFactory interface.
 */
package com.quadafen.playplex.tv.ui.search.internal.dagger

import com.ralleria.android.neutron.modulesapi.searchcontent.SearchDeeplinkDestinationFactory
import com.quadafen.playplex.tv.ui.search.internal.SearchDeeplinkDestinationFactoryImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class SearchModule {

    /**
     * This shares its qualifier with the navigator binding without clashing, because the bound
     * types differ, so consumers still need the qualifier.
     */
    @PlayplexSearchContentNavigator
    @Binds
    internal abstract fun bindSearchDeeplinkDestinationFactory(impl: SearchDeeplinkDestinationFactoryImpl): SearchDeeplinkDestinationFactory
}
