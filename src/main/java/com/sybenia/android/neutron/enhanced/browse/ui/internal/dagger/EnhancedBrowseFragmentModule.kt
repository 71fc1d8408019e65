package com.sybenia.android.neutron.enhanced.browse.ui.internal.dagger

import com.ralleria.android.neutron.modulesapi.browse.EnhancedBrowseNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/** The enhanced browse's bindings for the screens that lead to it (the side bar). */
@Module
@InstallIn(FragmentComponent::class)
internal interface EnhancedBrowseFragmentModule {
    @Binds
    fun bindEnhancedBrowseNavigator(impl: EnhancedBrowseNavigatorImpl): EnhancedBrowseNavigator
}
