/*
 * Adapts FlavorConfigModule.provideParentalPinConfig to Dagger's Factory interface. The
 * constructor keeps the module and a FlavorConfig provider; each get() asks that provider for a
 * FlavorConfig and passes it with the module to the static helper. The helper returns the config's
 * parentalPinConfig, throwing through checkNotNullFromProvides if it is null, and can be called
 * directly by code that already holds a FlavorConfig.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;
import com.ralleria.android.neutron.modulesapi.core.ParentalPinConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Supplies ParentalPinConfig from the module's instance method; nothing is cached here. */
public final class FlavorConfigModule_ProvideParentalPinConfigFactory implements Factory<ParentalPinConfig> {
  private final FlavorConfigModule module;

  private final Provider<FlavorConfig> flavorConfigProvider;

  public FlavorConfigModule_ProvideParentalPinConfigFactory(FlavorConfigModule module, Provider<FlavorConfig> flavorConfigProvider) {
    this.module = module;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public ParentalPinConfig get() {
    return provideParentalPinConfig(module, flavorConfigProvider.get());
  }

  public static FlavorConfigModule_ProvideParentalPinConfigFactory create(FlavorConfigModule module,
      Provider<FlavorConfig> flavorConfigProvider) {
    return new FlavorConfigModule_ProvideParentalPinConfigFactory(module, flavorConfigProvider);
  }

  public static ParentalPinConfig provideParentalPinConfig(FlavorConfigModule instance, FlavorConfig flavorConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideParentalPinConfig(flavorConfig));
  }
}
