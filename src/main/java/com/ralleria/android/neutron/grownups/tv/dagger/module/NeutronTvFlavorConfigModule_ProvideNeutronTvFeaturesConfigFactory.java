/*
 * Builds the TvConfig binding by taking the TV flavor config from its provider and passing it to
 * the module's provideNeutronTvFeaturesConfig. There is no caching, so every get() reaches the
 * module again.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module;

import com.ralleria.android.neutron.grownups.tv.dagger.integrationapi.NeutronTvFlavorConfig;
import com.ralleria.android.neutron.tv.config.TvConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronTvFlavorConfigModule_ProvideNeutronTvFeaturesConfigFactory implements Factory<TvConfig> {
  private final NeutronTvFlavorConfigModule module;

  private final Provider<NeutronTvFlavorConfig> flavorConfigProvider;

  public NeutronTvFlavorConfigModule_ProvideNeutronTvFeaturesConfigFactory(
      NeutronTvFlavorConfigModule module,
      Provider<NeutronTvFlavorConfig> flavorConfigProvider) {
    this.module = module;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public TvConfig get() {
    // The flavor config is fetched before the module call, so an error from that provider surfaces
    // here before provideNeutronTvFeaturesConfig runs.
    return provideNeutronTvFeaturesConfig(module, flavorConfigProvider.get());
  }

  public static NeutronTvFlavorConfigModule_ProvideNeutronTvFeaturesConfigFactory create(
      NeutronTvFlavorConfigModule module,
      Provider<NeutronTvFlavorConfig> flavorConfigProvider) {
    return new NeutronTvFlavorConfigModule_ProvideNeutronTvFeaturesConfigFactory(module, flavorConfigProvider);
  }

  public static TvConfig provideNeutronTvFeaturesConfig(NeutronTvFlavorConfigModule module,
      NeutronTvFlavorConfig flavorConfig) {
    // A null result from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideNeutronTvFeaturesConfig(flavorConfig));
  }
}
