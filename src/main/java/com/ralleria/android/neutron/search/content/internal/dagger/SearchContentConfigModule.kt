package com.ralleria.android.neutron.search.content.internal.dagger

import com.ralleria.android.neutron.modulesapi.search.SearchConfig
import com.ralleria.android.neutron.search.content.internal.SearchConfigImpl
import dagger.Binds
import dagger.Module

/**
 * Provides the search settings the app's search screens and deep links choose by.
 */
@Module
abstract class SearchContentConfigModule {

    @Binds
    internal abstract fun bindSearchConfig(impl: SearchConfigImpl): SearchConfig
}
