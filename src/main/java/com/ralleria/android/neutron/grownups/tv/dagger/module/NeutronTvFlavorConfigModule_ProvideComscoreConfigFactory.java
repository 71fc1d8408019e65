/*
 * Produces the ComscoreFlavorConfig binding. get() resolves NeutronTvFlavorConfig through its
 * Provider and passes it to provideComscoreConfig on the NeutronTvFlavorConfigModule supplied at
 * construction, then rejects a null result. The bound type is ComscoreFlavorConfig even though the
 * method names say ComscoreConfig.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module;

import com.ralleria.android.neutron.grownups.tv.dagger.integrationapi.NeutronTvFlavorConfig;
import com.ralleria.android.neutron.modulesapi.comscore.ComscoreFlavorConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronTvFlavorConfigModule_ProvideComscoreConfigFactory implements Factory<ComscoreFlavorConfig> {
  private final NeutronTvFlavorConfigModule module;

  private final Provider<NeutronTvFlavorConfig> flavorConfigProvider;

  public NeutronTvFlavorConfigModule_ProvideComscoreConfigFactory(
      NeutronTvFlavorConfigModule module, Provider<NeutronTvFlavorConfig> flavorConfigProvider) {
    this.module = module;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public ComscoreFlavorConfig get() {
    // Every call repeats the lookup and the module call, because the factory keeps no result.
    return provideComscoreConfig(module, flavorConfigProvider.get());
  }

  public static NeutronTvFlavorConfigModule_ProvideComscoreConfigFactory create(
      NeutronTvFlavorConfigModule module,
      Provider<NeutronTvFlavorConfig> flavorConfigProvider) {
    return new NeutronTvFlavorConfigModule_ProvideComscoreConfigFactory(module, flavorConfigProvider);
  }

  /**
   * This is static so the same checked call can run when a module and a flavor config are already
   * in hand.
   */
  public static ComscoreFlavorConfig provideComscoreConfig(NeutronTvFlavorConfigModule module,
      NeutronTvFlavorConfig flavorConfig) {
    return Preconditions.checkNotNullFromProvides(module.provideComscoreConfig(flavorConfig));
  }
}
