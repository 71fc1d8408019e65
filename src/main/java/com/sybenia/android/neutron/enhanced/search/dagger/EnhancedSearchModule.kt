package com.sybenia.android.neutron.enhanced.search.dagger

import com.ralleria.android.neutron.modulesapi.enhancedsearch.EnhancedSearchNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/** The enhanced search's bindings for the screens that lead to it (the side bar). */
@Module
@InstallIn(FragmentComponent::class)
interface EnhancedSearchModule {
    @Binds
    fun bindEnhancedSearchNavigator(impl: EnhancedSearchNavigatorImpl): EnhancedSearchNavigator
}
