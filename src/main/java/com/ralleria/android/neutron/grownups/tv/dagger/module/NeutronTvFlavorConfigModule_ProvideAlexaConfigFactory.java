/*
 * Derives AlexaConfig from NeutronTvFlavorConfig by calling provideAlexaConfig on a held
 * NeutronTvFlavorConfigModule instance. The flavor config comes from a Provider resolved on every
 * get(). A null result is turned into a NullPointerException instead of being handed out.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module;

import com.ralleria.android.neutron.grownups.tv.dagger.integrationapi.NeutronTvFlavorConfig;
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronTvFlavorConfigModule_ProvideAlexaConfigFactory implements Factory<AlexaConfig> {
  private final NeutronTvFlavorConfigModule module;

  private final Provider<NeutronTvFlavorConfig> flavorConfigProvider;

  public NeutronTvFlavorConfigModule_ProvideAlexaConfigFactory(NeutronTvFlavorConfigModule module,
      Provider<NeutronTvFlavorConfig> flavorConfigProvider) {
    this.module = module;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public AlexaConfig get() {
    // Each call reruns the module method, because this factory stores no result.
    return provideAlexaConfig(module, flavorConfigProvider.get());
  }

  public static NeutronTvFlavorConfigModule_ProvideAlexaConfigFactory create(
      NeutronTvFlavorConfigModule module,
      Provider<NeutronTvFlavorConfig> flavorConfigProvider) {
    return new NeutronTvFlavorConfigModule_ProvideAlexaConfigFactory(module, flavorConfigProvider);
  }

  public static AlexaConfig provideAlexaConfig(NeutronTvFlavorConfigModule module,
      NeutronTvFlavorConfig flavorConfig) {
    // The static form lets a caller that already has a module and a flavor config get the checked
    // result without a factory.
    return Preconditions.checkNotNullFromProvides(module.provideAlexaConfig(flavorConfig));
  }
}
