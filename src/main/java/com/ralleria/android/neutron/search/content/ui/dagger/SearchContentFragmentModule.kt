package com.ralleria.android.neutron.search.content.ui.dagger

import com.ralleria.android.neutron.modulesapi.searchcontent.SearchContentNavigator
import com.ralleria.android.neutron.search.content.ui.internal.TvSearchContentNavigatorImpl
import dagger.Binds
import dagger.Module

@Module
abstract class SearchContentFragmentModule {

    /**
     * Qualified, so only callers asking for the kids-compliant search get this navigator.
     */
    @SearchContentUiSearchContentNavigator
    @Binds
    internal abstract fun bindNavigator(impl: TvSearchContentNavigatorImpl): SearchContentNavigator
}
