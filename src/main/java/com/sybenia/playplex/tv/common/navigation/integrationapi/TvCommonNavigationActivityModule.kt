/*
 * Dagger module that exposes TvOnboardingNavigatorFacade as the plain TvOnboardingNavigator, so
 * callers get the feature-flag switch rather than either tagged implementation.
 */
package com.sybenia.playplex.tv.common.navigation.integrationapi

import com.sybenia.playplex.tv.common.navigation.internal.TvOnboardingNavigatorFacade
import com.quadafen.playplex.tv.modulesapi.onboarding.TvOnboardingNavigator
import dagger.Binds
import dagger.Module

@Module
abstract class TvCommonNavigationActivityModule {
    @Binds
    internal abstract fun bindTvOnboardingNavigator(impl: TvOnboardingNavigatorFacade): TvOnboardingNavigator
}
