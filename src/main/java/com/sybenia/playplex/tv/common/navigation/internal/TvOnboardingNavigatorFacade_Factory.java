/*
 * Builds TvOnboardingNavigatorFacade instances for Dagger from two TvOnboardingNavigator bindings
 * and a FeatureFlagValueProvider. Both navigators have the same type, so only their argument
 * position tells them apart. The first is the plain onboarding navigator and the second is the
 * skippable roadblock one, and the facade constructor receives them in that order.
 */
package com.sybenia.playplex.tv.common.navigation.internal;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.quadafen.playplex.tv.modulesapi.onboarding.TvOnboardingNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvOnboardingNavigatorFacade_Factory implements Factory<TvOnboardingNavigatorFacade> {
  private final Provider<TvOnboardingNavigator> onboardingNavigatorProvider;

  /**
   * Same type as onboardingNavigatorProvider, so swapping these two in the constructor or in
   * create() would still compile but would hand the facade the wrong navigator.
   */
  private final Provider<TvOnboardingNavigator> skippableRoadblockOnboardingNavigatorProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public TvOnboardingNavigatorFacade_Factory(
      Provider<TvOnboardingNavigator> onboardingNavigatorProvider,
      Provider<TvOnboardingNavigator> skippableRoadblockOnboardingNavigatorProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
    this.skippableRoadblockOnboardingNavigatorProvider = skippableRoadblockOnboardingNavigatorProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public TvOnboardingNavigatorFacade get() {
    // All three providers are resolved on every call, in the order onboarding navigator, skippable
    // roadblock navigator, feature flags, and a new facade is built each time.
    return newInstance(onboardingNavigatorProvider.get(), skippableRoadblockOnboardingNavigatorProvider.get(), featureFlagValueProvider.get());
  }

  public static TvOnboardingNavigatorFacade_Factory create(
      Provider<TvOnboardingNavigator> onboardingNavigatorProvider,
      Provider<TvOnboardingNavigator> skippableRoadblockOnboardingNavigatorProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new TvOnboardingNavigatorFacade_Factory(onboardingNavigatorProvider, skippableRoadblockOnboardingNavigatorProvider, featureFlagValueProvider);
  }

  public static TvOnboardingNavigatorFacade newInstance(TvOnboardingNavigator onboardingNavigator,
      TvOnboardingNavigator skippableRoadblockOnboardingNavigator,
      FeatureFlagValueProvider featureFlagValueProvider) {
    // The argument order must match the facade constructor, because its two navigator parameters
    // cannot be distinguished by type.
    return new TvOnboardingNavigatorFacade(onboardingNavigator, skippableRoadblockOnboardingNavigator, featureFlagValueProvider);
  }
}
