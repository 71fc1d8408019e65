/*
 * Binds the search content and search results navigator factory interfaces to their internal
 * implementations, and pulls in SearchInternalModule. Any component that installs this module can
 * then inject both factories.
 */
package com.ralleria.android.neutron.search.content.integrationapi.dagger

import com.ralleria.android.neutron.modulesapi.searchcontent.SearchContentNavigatorFactory
import com.ralleria.android.neutron.search.content.internal.SearchContentNavigatorFactoryImpl
import com.ralleria.android.neutron.search.content.internal.dagger.SearchInternalModule
import com.ralleria.android.neutron.search.internal.SearchResultsNavigatorFactory
import com.ralleria.android.neutron.search.internal.SearchResultsNavigatorFactoryImpl
import dagger.Binds
import dagger.Module

@Module(includes = [SearchInternalModule::class])
abstract class ContentSearchModule {

    @Binds
    internal abstract fun provideSearchContentNavigatorFactory(factory: SearchContentNavigatorFactoryImpl): SearchContentNavigatorFactory

    @Binds
    internal abstract fun searchSearchResultsNavigatorFactory(factory: SearchResultsNavigatorFactoryImpl): SearchResultsNavigatorFactory
}
