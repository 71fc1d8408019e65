/*
 * Adapts FlavorConfigModule.providePlayerFlavorConfig to Dagger's Factory interface. The
 * constructor keeps the module and a FlavorConfig provider; each get() asks that provider for a
 * FlavorConfig and passes it with the module to the static helper. The helper returns the config's
 * playerFlavorConfig and throws through checkNotNullFromProvides if it is null, so a player never
 * receives a missing config from the graph.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Supplies PlayerFlavorConfig from the module's instance method; nothing is cached here. */
public final class FlavorConfigModule_ProvidePlayerFlavorConfigFactory implements Factory<PlayerFlavorConfig> {
  private final FlavorConfigModule module;

  private final Provider<FlavorConfig> flavorConfigProvider;

  public FlavorConfigModule_ProvidePlayerFlavorConfigFactory(FlavorConfigModule module, Provider<FlavorConfig> flavorConfigProvider) {
    this.module = module;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public PlayerFlavorConfig get() {
    return providePlayerFlavorConfig(module, flavorConfigProvider.get());
  }

  public static FlavorConfigModule_ProvidePlayerFlavorConfigFactory create(FlavorConfigModule module,
      Provider<FlavorConfig> flavorConfigProvider) {
    return new FlavorConfigModule_ProvidePlayerFlavorConfigFactory(module, flavorConfigProvider);
  }

  public static PlayerFlavorConfig providePlayerFlavorConfig(FlavorConfigModule instance, FlavorConfig flavorConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerFlavorConfig(flavorConfig));
  }
}
