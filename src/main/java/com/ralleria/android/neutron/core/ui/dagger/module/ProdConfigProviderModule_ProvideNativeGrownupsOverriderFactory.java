/*
 * Supplies a NativeGrownupsOverrider from a ProdConfigProviderModule. No other dependency is
 * needed, so get() simply calls the module's provideNativeGrownupsOverrider.
 */
package com.ralleria.android.neutron.core.ui.dagger.module;

import com.ralleria.android.neutron.modulesapi.grownups.NativeGrownupsOverrider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProdConfigProviderModule_ProvideNativeGrownupsOverriderFactory implements Factory<NativeGrownupsOverrider> {
  /**
   * This is the only state held. Every get() calls the same module, which decides whether the
   * overrider is new or shared.
   */
  private final ProdConfigProviderModule module;

  public ProdConfigProviderModule_ProvideNativeGrownupsOverriderFactory(
      ProdConfigProviderModule module) {
    this.module = module;
  }

  @Override
  public NativeGrownupsOverrider get() {
    return provideNativeGrownupsOverrider(module);
  }

  public static ProdConfigProviderModule_ProvideNativeGrownupsOverriderFactory create(
      ProdConfigProviderModule module) {
    return new ProdConfigProviderModule_ProvideNativeGrownupsOverriderFactory(module);
  }

  /**
   * A null result from the module is turned into a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static NativeGrownupsOverrider provideNativeGrownupsOverrider(
      ProdConfigProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNativeGrownupsOverrider());
  }
}
