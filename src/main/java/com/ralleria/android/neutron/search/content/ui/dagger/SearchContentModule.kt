package com.ralleria.android.neutron.search.content.ui.dagger

import com.ralleria.android.neutron.modulesapi.searchcontent.SearchDeeplinkDestinationFactory
import com.ralleria.android.neutron.search.content.ui.internal.TvSearchContentDeeplinkDestinationFactory
import dagger.Binds
import dagger.Module

@Module
abstract class SearchContentModule {

    /**
     * Qualified, so only callers asking for the kids-compliant search get this factory.
     */
    @SearchContentUiSearchContentNavigator
    @Binds
    internal abstract fun bindSearchDeeplinkDestinationFactory(impl: TvSearchContentDeeplinkDestinationFactory): SearchDeeplinkDestinationFactory
}
