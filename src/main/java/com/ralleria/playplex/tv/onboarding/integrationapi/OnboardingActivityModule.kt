/*
 * Dagger module that supplies TvOnboardingNavigatorImpl wherever TvOnboardingNavigator is injected
 * in a graph that installs this module.
 */
package com.ralleria.playplex.tv.onboarding.integrationapi

import com.ralleria.android.neutron.modulesapi.skippableroadblock.SkippableRoadblock
import com.ralleria.playplex.tv.onboarding.internal.navigator.TvOnboardingNavigatorImpl
import com.quadafen.playplex.tv.modulesapi.onboarding.TvOnboardingNavigator
import dagger.Binds
import dagger.Module

@Module
internal abstract class OnboardingActivityModule {

    /**
     * Binds takes no body, because Dagger builds the implementation from its own binding and hands
     * it out as the interface.
     */
    @SkippableRoadblock(enabled = false)
    @Binds
    internal abstract fun bindsTvOnboardingNavigator(tvOnboardingNavigator: TvOnboardingNavigatorImpl): TvOnboardingNavigator

}
