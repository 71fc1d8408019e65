/*
 * Dagger factory that obtains the RoadblockVisibilityPolicyProvider binding from an
 * OnboardingPolicyProviderImpl through TvInternalModule's instance method.
 */
package com.ralleria.android.neutron.tv.dagger.module;

import com.ralleria.android.neutron.modulesapi.roadblock.RoadblockVisibilityPolicyProvider;
import com.quadafen.playplex.tv.ui.splash.onboarding.OnboardingPolicyProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvInternalModule_ProvideRoadblockVisibilityPolicyProviderFactory implements Factory<RoadblockVisibilityPolicyProvider> {
  /**
   * The module instance passed to create; its provideRoadblockVisibilityPolicyProvider method
   * produces the result.
   */
  private final TvInternalModule module;

  private final Provider<OnboardingPolicyProviderImpl> onboardingPolicyProviderImplProvider;

  public TvInternalModule_ProvideRoadblockVisibilityPolicyProviderFactory(TvInternalModule module,
      Provider<OnboardingPolicyProviderImpl> onboardingPolicyProviderImplProvider) {
    this.module = module;
    this.onboardingPolicyProviderImplProvider = onboardingPolicyProviderImplProvider;
  }

  @Override
  public RoadblockVisibilityPolicyProvider get() {
    // The onboarding implementation is fetched from its provider each time get runs, and this
    // class keeps no result.
    return provideRoadblockVisibilityPolicyProvider(module, onboardingPolicyProviderImplProvider.get());
  }

  public static TvInternalModule_ProvideRoadblockVisibilityPolicyProviderFactory create(
      TvInternalModule module,
      Provider<OnboardingPolicyProviderImpl> onboardingPolicyProviderImplProvider) {
    return new TvInternalModule_ProvideRoadblockVisibilityPolicyProviderFactory(module, onboardingPolicyProviderImplProvider);
  }

  public static RoadblockVisibilityPolicyProvider provideRoadblockVisibilityPolicyProvider(
      TvInternalModule instance, OnboardingPolicyProviderImpl onboardingPolicyProviderImpl) {
    // A null policy provider from the module causes NullPointerException here rather than reaching
    // the auth flow factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRoadblockVisibilityPolicyProvider(onboardingPolicyProviderImpl));
  }
}
