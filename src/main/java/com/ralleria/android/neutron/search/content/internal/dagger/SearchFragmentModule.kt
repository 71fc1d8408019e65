/*
 * Provides fragment-scoped search navigation objects: a content navigator created from the current
 * fragment, and the results navigator factory interface backed by its concrete implementation.
 */
package com.ralleria.android.neutron.search.content.internal.dagger

import androidx.fragment.app.Fragment
import com.ralleria.android.auth.api.base.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchContentNavigator
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchContentNavigatorFactory
import com.ralleria.android.neutron.search.internal.SearchResultsNavigatorFactory
import com.ralleria.android.neutron.search.internal.SearchResultsNavigatorFactoryImpl
import dagger.Module
import dagger.Provides

@Module
class SearchFragmentModule {
    @WithFragment
    @Provides
    fun provideSearchContentNavigator(
        factory: SearchContentNavigatorFactory,
        fragment: Fragment
    ): SearchContentNavigator {
        // The fragment is wrapped in an AndroidUiComponent first, because the factory takes that
        // wrapper rather than the fragment itself.
        return factory.create(AndroidUiComponent.Factory.create(fragment))
    }

    /**
     * Exposes the injected implementation under its interface type.
     */
    @WithFragment
    @Provides
    fun provideSearchResultsNavigatorFactory(
        factoryImplementation: SearchResultsNavigatorFactoryImpl
    ): SearchResultsNavigatorFactory =
        factoryImplementation
}
