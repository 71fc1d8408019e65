/*
 * Builds the PremiumSettingsConfig binding by taking the TV flavor config from its provider and
 * passing it to the module's providePremiumSettingsConfig. No result is cached here, so every
 * get() calls the provider and the module again.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module;

import com.ralleria.android.neutron.grownups.tv.dagger.integrationapi.NeutronTvFlavorConfig;
import com.ralleria.android.neutron.modulesapi.core.PremiumSettingsConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronTvFlavorConfigModule_ProvidePremiumSettingsConfigFactory implements Factory<PremiumSettingsConfig> {
  private final NeutronTvFlavorConfigModule module;

  private final Provider<NeutronTvFlavorConfig> flavorConfigProvider;

  public NeutronTvFlavorConfigModule_ProvidePremiumSettingsConfigFactory(
      NeutronTvFlavorConfigModule module,
      Provider<NeutronTvFlavorConfig> flavorConfigProvider) {
    this.module = module;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public PremiumSettingsConfig get() {
    return providePremiumSettingsConfig(module, flavorConfigProvider.get());
  }

  public static NeutronTvFlavorConfigModule_ProvidePremiumSettingsConfigFactory create(
      NeutronTvFlavorConfigModule module,
      Provider<NeutronTvFlavorConfig> flavorConfigProvider) {
    return new NeutronTvFlavorConfigModule_ProvidePremiumSettingsConfigFactory(module, flavorConfigProvider);
  }

  /**
   * The method is static so a component can call the module without a factory object. The non-null
   * check still applies when it is called this way.
   */
  public static PremiumSettingsConfig providePremiumSettingsConfig(NeutronTvFlavorConfigModule module,
      NeutronTvFlavorConfig flavorConfig) {
    // If the module returns null, this throws NullPointerException at the point of injection
    // rather than letting the null reach the settings code.
    return Preconditions.checkNotNullFromProvides(module.providePremiumSettingsConfig(flavorConfig));
  }
}
