/*
 * A Dagger module that binds SkippableOnboardingNavigator as the TvOnboardingNavigator.
 */
package com.sybenia.android.neutron.skippableroadblock.tv.dagger

import com.sybenia.android.neutron.skippableroadblock.tv.internal.navigation.SkippableOnboardingNavigator
import com.ralleria.android.neutron.modulesapi.skippableroadblock.SkippableRoadblock
import com.quadafen.playplex.tv.modulesapi.onboarding.TvOnboardingNavigator
import dagger.Binds
import dagger.Module

@Module
abstract class SkippableRoadblockTvActivityModule {

    /**
     * Because of the SkippableRoadblock(enabled = true) qualifier, only injection points that
     * carry the same qualifier get this binding.
     */
    @Binds
    @SkippableRoadblock(enabled = true)
    internal abstract fun bindsTvOnboardingNavigator(
        impl: SkippableOnboardingNavigator
    ): TvOnboardingNavigator
}
