/*
 * Supplies UserProfileConfig.LocalFlag, a nested type, from the TV flavor config: get() fetches
 * that config from its provider and passes it to the module's provideUserProfileLocalFlag. The
 * factory keeps no state besides the module and the provider, and each call runs the module again.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module;

import com.ralleria.android.neutron.grownups.tv.dagger.integrationapi.NeutronTvFlavorConfig;
import com.ralleria.android.neutron.modulesapi.userprofiles.UserProfileConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronTvFlavorConfigModule_ProvideUserProfileLocalFlagFactory implements Factory<UserProfileConfig.LocalFlag> {
  private final NeutronTvFlavorConfigModule module;

  private final Provider<NeutronTvFlavorConfig> flavorConfigProvider;

  public NeutronTvFlavorConfigModule_ProvideUserProfileLocalFlagFactory(
      NeutronTvFlavorConfigModule module,
      Provider<NeutronTvFlavorConfig> flavorConfigProvider) {
    this.module = module;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public UserProfileConfig.LocalFlag get() {
    // The flavor config is fetched on each call and not stored, so a provider that returns a new
    // config each time gives the module a fresh input every time.
    return provideUserProfileLocalFlag(module, flavorConfigProvider.get());
  }

  public static NeutronTvFlavorConfigModule_ProvideUserProfileLocalFlagFactory create(
      NeutronTvFlavorConfigModule module,
      Provider<NeutronTvFlavorConfig> flavorConfigProvider) {
    return new NeutronTvFlavorConfigModule_ProvideUserProfileLocalFlagFactory(module, flavorConfigProvider);
  }

  public static UserProfileConfig.LocalFlag provideUserProfileLocalFlag(
      NeutronTvFlavorConfigModule module, NeutronTvFlavorConfig flavorConfig) {
    // A null return from the module throws NullPointerException, so code that injects this type
    // never receives null.
    return Preconditions.checkNotNullFromProvides(module.provideUserProfileLocalFlag(flavorConfig));
  }
}
