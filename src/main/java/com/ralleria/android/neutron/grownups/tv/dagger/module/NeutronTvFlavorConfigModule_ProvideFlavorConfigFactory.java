/*
 * Turns the TV-specific flavor config into the general FlavorConfig binding: get() asks the
 * provider for the TV config, then hands it to the module's provideFlavorConfig. Nothing is kept
 * between calls, so each get() repeats both steps and may return a different object.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module;

import com.ralleria.android.neutron.grownups.tv.dagger.integrationapi.NeutronTvFlavorConfig;
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronTvFlavorConfigModule_ProvideFlavorConfigFactory implements Factory<FlavorConfig> {
  private final NeutronTvFlavorConfigModule module;

  private final Provider<NeutronTvFlavorConfig> neutronTvFlavorConfigProvider;

  public NeutronTvFlavorConfigModule_ProvideFlavorConfigFactory(NeutronTvFlavorConfigModule module,
      Provider<NeutronTvFlavorConfig> neutronTvFlavorConfigProvider) {
    this.module = module;
    this.neutronTvFlavorConfigProvider = neutronTvFlavorConfigProvider;
  }

  @Override
  public FlavorConfig get() {
    return provideFlavorConfig(module, neutronTvFlavorConfigProvider.get());
  }

  public static NeutronTvFlavorConfigModule_ProvideFlavorConfigFactory create(
      NeutronTvFlavorConfigModule module,
      Provider<NeutronTvFlavorConfig> neutronTvFlavorConfigProvider) {
    return new NeutronTvFlavorConfigModule_ProvideFlavorConfigFactory(module, neutronTvFlavorConfigProvider);
  }

  /**
   * The method is static so a component can call the module directly with a config it already has,
   * without a factory instance. The non-null check applies on both routes.
   */
  public static FlavorConfig provideFlavorConfig(NeutronTvFlavorConfigModule module,
      NeutronTvFlavorConfig neutronTvFlavorConfig) {
    return Preconditions.checkNotNullFromProvides(module.provideFlavorConfig(neutronTvFlavorConfig));
  }
}
