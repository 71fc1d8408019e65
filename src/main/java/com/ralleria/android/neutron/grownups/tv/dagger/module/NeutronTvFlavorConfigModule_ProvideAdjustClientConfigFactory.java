/*
 * Derives the AdjustClientConfig from the flavor-wide NeutronTvFlavorConfig. get() resolves the
 * flavor config through its Provider and passes it to provideAdjustClientConfig on the held
 * NeutronTvFlavorConfigModule instance. A null result is rejected.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module;

import com.ralleria.android.neutron.grownups.tv.dagger.integrationapi.NeutronTvFlavorConfig;
import com.ralleria.android.neutron.modulesapi.adjust.AdjustClientConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronTvFlavorConfigModule_ProvideAdjustClientConfigFactory implements Factory<AdjustClientConfig> {
  /**
   * The module is held directly because its provide method is an instance method.
   */
  private final NeutronTvFlavorConfigModule module;

  private final Provider<NeutronTvFlavorConfig> flavorConfigProvider;

  public NeutronTvFlavorConfigModule_ProvideAdjustClientConfigFactory(
      NeutronTvFlavorConfigModule module, Provider<NeutronTvFlavorConfig> flavorConfigProvider) {
    this.module = module;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public AdjustClientConfig get() {
    // The flavor config is fetched anew on each call, and nothing is cached here.
    return provideAdjustClientConfig(module, flavorConfigProvider.get());
  }

  public static NeutronTvFlavorConfigModule_ProvideAdjustClientConfigFactory create(
      NeutronTvFlavorConfigModule module,
      Provider<NeutronTvFlavorConfig> flavorConfigProvider) {
    return new NeutronTvFlavorConfigModule_ProvideAdjustClientConfigFactory(module, flavorConfigProvider);
  }

  public static AdjustClientConfig provideAdjustClientConfig(NeutronTvFlavorConfigModule module,
      NeutronTvFlavorConfig flavorConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideAdjustClientConfig(flavorConfig));
  }
}
