/*
 * Supplies the content-cards configuration to the dependency graph by taking the TV flavor config
 * from its provider and passing it to the module's provideContentCardsConfig. Each get() call
 * fetches the flavor config again and calls the module again. The factory keeps no copy of the
 * result, so any single-instance behaviour has to come from a scope or wrapper around it.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module;

import com.ralleria.android.neutron.grownups.tv.dagger.integrationapi.NeutronTvFlavorConfig;
import com.ralleria.android.neutron.modulesapi.core.ContentCardsConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronTvFlavorConfigModule_ProvideContentCardsConfigFactory implements Factory<ContentCardsConfig> {
  private final NeutronTvFlavorConfigModule module;

  private final Provider<NeutronTvFlavorConfig> flavorConfigProvider;

  public NeutronTvFlavorConfigModule_ProvideContentCardsConfigFactory(
      NeutronTvFlavorConfigModule module,
      Provider<NeutronTvFlavorConfig> flavorConfigProvider) {
    this.module = module;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public ContentCardsConfig get() {
    return provideContentCardsConfig(module, flavorConfigProvider.get());
  }

  public static NeutronTvFlavorConfigModule_ProvideContentCardsConfigFactory create(
      NeutronTvFlavorConfigModule module,
      Provider<NeutronTvFlavorConfig> flavorConfigProvider) {
    return new NeutronTvFlavorConfigModule_ProvideContentCardsConfigFactory(module, flavorConfigProvider);
  }

  public static ContentCardsConfig provideContentCardsConfig(NeutronTvFlavorConfigModule module,
      NeutronTvFlavorConfig flavorConfig) {
    // A null return from the module becomes a NullPointerException here, so a missing config fails
    // when it is injected rather than when it is first used.
    return Preconditions.checkNotNullFromProvides(module.provideContentCardsConfig(flavorConfig));
  }
}
