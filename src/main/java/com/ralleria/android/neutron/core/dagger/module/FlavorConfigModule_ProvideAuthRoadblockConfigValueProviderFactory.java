/*
 * Adapts FlavorConfigModule.provideAuthRoadblockConfigValueProvider to Dagger's Factory interface.
 * Each get() asks the AuthRoadblockConfig provider, then the static helper calls the module, which
 * builds a new lambda around that config. Two get() calls therefore return two distinct value
 * providers, each holding the config it was built with. The wrapper is never null, so
 * checkNotNullFromProvides passes it through.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig;
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockConfigValueProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Supplies AuthRoadblockConfigValueProvider from the module's instance method; nothing is cached here. */
public final class FlavorConfigModule_ProvideAuthRoadblockConfigValueProviderFactory implements Factory<AuthRoadblockConfigValueProvider> {
  private final FlavorConfigModule module;

  private final Provider<AuthRoadblockConfig> configProvider;

  public FlavorConfigModule_ProvideAuthRoadblockConfigValueProviderFactory(FlavorConfigModule module, Provider<AuthRoadblockConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public AuthRoadblockConfigValueProvider get() {
    // The config is resolved here, at get(), not when the factory is built.
    return provideAuthRoadblockConfigValueProvider(module, configProvider.get());
  }

  public static FlavorConfigModule_ProvideAuthRoadblockConfigValueProviderFactory create(FlavorConfigModule module,
      Provider<AuthRoadblockConfig> configProvider) {
    return new FlavorConfigModule_ProvideAuthRoadblockConfigValueProviderFactory(module, configProvider);
  }

  public static AuthRoadblockConfigValueProvider provideAuthRoadblockConfigValueProvider(FlavorConfigModule instance, AuthRoadblockConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRoadblockConfigValueProvider(config));
  }
}
