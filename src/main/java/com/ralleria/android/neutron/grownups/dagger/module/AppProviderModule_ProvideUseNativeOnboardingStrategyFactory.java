/*
 * Wraps the module's provideUseNativeOnboardingStrategy method as an injection factory. It has no
 * dependencies, so get() just calls the module and fails with a NullPointerException if the module
 * returns null.
 */
package com.ralleria.android.neutron.grownups.dagger.module;

import com.ralleria.android.neutron.modulesapi.onboarding.UseNativeOnboardingStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppProviderModule_ProvideUseNativeOnboardingStrategyFactory implements Factory<UseNativeOnboardingStrategy> {
  private final AppProviderModule module;

  public AppProviderModule_ProvideUseNativeOnboardingStrategyFactory(AppProviderModule module) {
    this.module = module;
  }

  @Override
  public UseNativeOnboardingStrategy get() {
    // Each call re-invokes the module method, since this factory holds no cached instance.
    return provideUseNativeOnboardingStrategy(module);
  }

  public static AppProviderModule_ProvideUseNativeOnboardingStrategyFactory create(
      AppProviderModule module) {
    return new AppProviderModule_ProvideUseNativeOnboardingStrategyFactory(module);
  }

  public static UseNativeOnboardingStrategy provideUseNativeOnboardingStrategy(
      AppProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUseNativeOnboardingStrategy());
  }
}
