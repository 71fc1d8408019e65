package com.sybenia.android.neutron.enhanced.live.internal.dagger

import com.ralleria.android.neutron.modulesapi.live.EnhancedLiveTVNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/** The enhanced live TV's bindings for the screens that lead to it (the side bar). */
@Module
@InstallIn(FragmentComponent::class)
interface EnhancedLiveFragmentModule {
    @Binds
    fun bindEnhancedLiveTVNavigator(impl: EnhancedLiveTVNavigatorImpl): EnhancedLiveTVNavigator
}
