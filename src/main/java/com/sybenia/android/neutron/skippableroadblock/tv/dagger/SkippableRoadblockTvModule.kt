/*
 * A Dagger module that makes SkippableRoadblockTvFragmentNavigatorImpl the implementation given
 * wherever a SkippableRoadblockFragmentNavigator is injected.
 */
package com.sybenia.android.neutron.skippableroadblock.tv.dagger

import com.sybenia.android.neutron.skippableroadblock.tv.internal.navigation.SkippableRoadblockTvFragmentNavigatorImpl
import com.ralleria.android.neutron.modulesapi.skippableroadblock.SkippableRoadblockFragmentNavigator
import dagger.Binds
import dagger.Module

@Module
internal abstract class SkippableRoadblockTvModule {

    /**
     * With Binds, Dagger writes the delegation itself and builds the implementation through its
     * Inject constructor.
     */
    @Binds
    abstract fun provideSkippableRoadblockFragmentFactory(
        skippableRoadblockFragmentFactoryImpl: SkippableRoadblockTvFragmentNavigatorImpl
    ): SkippableRoadblockFragmentNavigator
}
