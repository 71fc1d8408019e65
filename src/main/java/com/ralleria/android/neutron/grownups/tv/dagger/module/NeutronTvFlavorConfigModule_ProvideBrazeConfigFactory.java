/*
 * Produces the BrazeConfig binding by passing the NeutronTvFlavorConfig to provideBrazeConfig on
 * the held NeutronTvFlavorConfigModule and null-checking what comes back. The flavor config is
 * resolved through its Provider on each get().
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module;

import com.ralleria.android.neutron.grownups.tv.dagger.integrationapi.NeutronTvFlavorConfig;
import com.ralleria.android.neutron.modulesapi.braze.BrazeConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronTvFlavorConfigModule_ProvideBrazeConfigFactory implements Factory<BrazeConfig> {
  /**
   * The module is kept as an instance, not a Provider, since its provide method is not static. The
   * same object serves every call.
   */
  private final NeutronTvFlavorConfigModule module;

  private final Provider<NeutronTvFlavorConfig> flavorConfigProvider;

  public NeutronTvFlavorConfigModule_ProvideBrazeConfigFactory(NeutronTvFlavorConfigModule module,
      Provider<NeutronTvFlavorConfig> flavorConfigProvider) {
    this.module = module;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public BrazeConfig get() {
    // Nothing is memoised: each call fetches the flavor config and calls the module again.
    return provideBrazeConfig(module, flavorConfigProvider.get());
  }

  public static NeutronTvFlavorConfigModule_ProvideBrazeConfigFactory create(
      NeutronTvFlavorConfigModule module,
      Provider<NeutronTvFlavorConfig> flavorConfigProvider) {
    return new NeutronTvFlavorConfigModule_ProvideBrazeConfigFactory(module, flavorConfigProvider);
  }

  public static BrazeConfig provideBrazeConfig(NeutronTvFlavorConfigModule module,
      NeutronTvFlavorConfig flavorConfig) {
    // A null BrazeConfig from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideBrazeConfig(flavorConfig));
  }
}
