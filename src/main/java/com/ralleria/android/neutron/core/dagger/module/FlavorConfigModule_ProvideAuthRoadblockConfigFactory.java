/*
 * Adapts FlavorConfigModule.provideAuthRoadblockConfig to Dagger's Factory interface. It keeps the
 * module and a Provider of AuthConfig, and each get() asks that provider before calling the static
 * helper. If the graph passes FlavorConfigModule_ProvideAuthConfigFactory as that provider, one
 * get() here runs two module methods: FlavorConfig to AuthConfig, then AuthConfig to its
 * roadblockConfig. A null result throws through checkNotNullFromProvides.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig;
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Supplies AuthRoadblockConfig from the module's instance method; nothing is cached here. */
public final class FlavorConfigModule_ProvideAuthRoadblockConfigFactory implements Factory<AuthRoadblockConfig> {
  private final FlavorConfigModule module;

  private final Provider<AuthConfig> authConfigProvider;

  public FlavorConfigModule_ProvideAuthRoadblockConfigFactory(FlavorConfigModule module, Provider<AuthConfig> authConfigProvider) {
    this.module = module;
    this.authConfigProvider = authConfigProvider;
  }

  @Override
  public AuthRoadblockConfig get() {
    return provideAuthRoadblockConfig(module, authConfigProvider.get());
  }

  public static FlavorConfigModule_ProvideAuthRoadblockConfigFactory create(FlavorConfigModule module,
      Provider<AuthConfig> authConfigProvider) {
    return new FlavorConfigModule_ProvideAuthRoadblockConfigFactory(module, authConfigProvider);
  }

  public static AuthRoadblockConfig provideAuthRoadblockConfig(FlavorConfigModule instance, AuthConfig authConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRoadblockConfig(authConfig));
  }
}
