/*
 * Adapts FlavorConfigModule.provideAuthConfig to Dagger's Factory interface. The constructor keeps
 * the module and a FlavorConfig provider; each get() pulls a FlavorConfig from that provider and
 * hands both to the static helper. The helper lets callers that already hold a FlavorConfig skip
 * the provider, and throws through checkNotNullFromProvides when the module returns null.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Supplies AuthConfig from the module's instance method; nothing is cached here. */
public final class FlavorConfigModule_ProvideAuthConfigFactory implements Factory<AuthConfig> {
  private final FlavorConfigModule module;

  private final Provider<FlavorConfig> flavorConfigProvider;

  public FlavorConfigModule_ProvideAuthConfigFactory(FlavorConfigModule module, Provider<FlavorConfig> flavorConfigProvider) {
    this.module = module;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public AuthConfig get() {
    // The provider is asked on every get(), so whether the FlavorConfig is shared depends on how
    // the graph binds it.
    return provideAuthConfig(module, flavorConfigProvider.get());
  }

  public static FlavorConfigModule_ProvideAuthConfigFactory create(FlavorConfigModule module,
      Provider<FlavorConfig> flavorConfigProvider) {
    return new FlavorConfigModule_ProvideAuthConfigFactory(module, flavorConfigProvider);
  }

  public static AuthConfig provideAuthConfig(FlavorConfigModule instance, FlavorConfig flavorConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthConfig(flavorConfig));
  }
}
