/*
 * Turns the companion's provideCachePolicyConfig into a Factory. The provider method sits on the
 * module's companion object, so the factory keeps no module reference, only a FlavorConfig
 * provider. The static helper forwards the FlavorConfig to
 * NeutronPlayplexLegacyAppModule.Companion, which returns its settingsConfig as the
 * CachePolicyConfig, and checkNotNullFromProvides throws if that is null.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.modulesapi.settings.CachePolicyConfig;
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the legal documents cache policy from the flavor config, read again on
 * every get().
 */
public final class NeutronPlayplexLegacyAppModule_Companion_ProvideCachePolicyConfigFactory implements Factory<CachePolicyConfig> {
  private final Provider<FlavorConfig> flavorConfigProvider;

  public NeutronPlayplexLegacyAppModule_Companion_ProvideCachePolicyConfigFactory(
      Provider<FlavorConfig> flavorConfigProvider) {
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public CachePolicyConfig get() {
    return provideCachePolicyConfig(flavorConfigProvider.get());
  }

  public static NeutronPlayplexLegacyAppModule_Companion_ProvideCachePolicyConfigFactory create(
      Provider<FlavorConfig> flavorConfigProvider) {
    return new NeutronPlayplexLegacyAppModule_Companion_ProvideCachePolicyConfigFactory(flavorConfigProvider);
  }

  public static CachePolicyConfig provideCachePolicyConfig(FlavorConfig flavorConfig) {
    return Preconditions.checkNotNullFromProvides(NeutronPlayplexLegacyAppModule.Companion.provideCachePolicyConfig(flavorConfig));
  }
}
