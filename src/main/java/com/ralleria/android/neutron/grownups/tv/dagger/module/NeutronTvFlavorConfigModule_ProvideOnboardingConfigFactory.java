/*
 * Supplies the RoadblockScreenConfig binding from the TV flavor config: get() fetches the config
 * from its provider and passes it to the module's provideOnboardingConfig. Each call runs the
 * module again and keeps nothing.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module;

import com.ralleria.android.neutron.grownups.tv.dagger.integrationapi.NeutronTvFlavorConfig;
import com.ralleria.android.neutron.modulesapi.roadblock.RoadblockScreenConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronTvFlavorConfigModule_ProvideOnboardingConfigFactory implements Factory<RoadblockScreenConfig> {
  private final NeutronTvFlavorConfigModule module;

  private final Provider<NeutronTvFlavorConfig> flavorConfigProvider;

  public NeutronTvFlavorConfigModule_ProvideOnboardingConfigFactory(
      NeutronTvFlavorConfigModule module,
      Provider<NeutronTvFlavorConfig> flavorConfigProvider) {
    this.module = module;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public RoadblockScreenConfig get() {
    // The binding type is RoadblockScreenConfig even though the method names say onboarding. Code
    // that injects it must ask for RoadblockScreenConfig.
    return provideOnboardingConfig(module, flavorConfigProvider.get());
  }

  public static NeutronTvFlavorConfigModule_ProvideOnboardingConfigFactory create(
      NeutronTvFlavorConfigModule module,
      Provider<NeutronTvFlavorConfig> flavorConfigProvider) {
    return new NeutronTvFlavorConfigModule_ProvideOnboardingConfigFactory(module, flavorConfigProvider);
  }

  public static RoadblockScreenConfig provideOnboardingConfig(NeutronTvFlavorConfigModule module,
      NeutronTvFlavorConfig flavorConfig) {
    // A null value from the module throws NullPointerException here, so the screen config is never
    // injected as null.
    return Preconditions.checkNotNullFromProvides(module.provideOnboardingConfig(flavorConfig));
  }
}
