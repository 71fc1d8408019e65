/*
 * Supplies a NativeOnboardingOverrider from a ProdConfigProviderModule. With no other dependency,
 * get() just calls the module's provideNativeOnboardingOverrider.
 */
package com.ralleria.android.neutron.core.ui.dagger.module;

import com.ralleria.android.neutron.modulesapi.onboarding.NativeOnboardingOverrider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProdConfigProviderModule_ProvideNativeOnboardingOverriderFactory implements Factory<NativeOnboardingOverrider> {
  /**
   * This is the only state held. Every get() calls this same module, which decides whether the
   * overrider is new or shared.
   */
  private final ProdConfigProviderModule module;

  public ProdConfigProviderModule_ProvideNativeOnboardingOverriderFactory(
      ProdConfigProviderModule module) {
    this.module = module;
  }

  @Override
  public NativeOnboardingOverrider get() {
    return provideNativeOnboardingOverrider(module);
  }

  public static ProdConfigProviderModule_ProvideNativeOnboardingOverriderFactory create(
      ProdConfigProviderModule module) {
    return new ProdConfigProviderModule_ProvideNativeOnboardingOverriderFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
   * onboarding overrider is never handed out.
   */
  public static NativeOnboardingOverrider provideNativeOnboardingOverrider(
      ProdConfigProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNativeOnboardingOverrider());
  }
}
