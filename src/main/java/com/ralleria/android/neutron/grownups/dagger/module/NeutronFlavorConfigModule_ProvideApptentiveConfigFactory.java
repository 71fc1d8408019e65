/*
 * Produces the Apptentive configuration for injection by reading the flavor configuration from its
 * Provider and passing it to the module's provideApptentiveConfig. Each get() call repeats that
 * lookup and module call. A null result from the module fails with a NullPointerException instead
 * of being injected.
 */
package com.ralleria.android.neutron.grownups.dagger.module;

import com.ralleria.android.neutron.grownups.dagger.integrationapi.NeutronFlavorConfig;
import com.ralleria.android.neutron.modulesapi.apptentive.ApptentiveConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronFlavorConfigModule_ProvideApptentiveConfigFactory implements Factory<ApptentiveConfig> {
  private final NeutronFlavorConfigModule module;

  private final Provider<NeutronFlavorConfig> flavorConfigProvider;

  public NeutronFlavorConfigModule_ProvideApptentiveConfigFactory(NeutronFlavorConfigModule module,
      Provider<NeutronFlavorConfig> flavorConfigProvider) {
    this.module = module;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public ApptentiveConfig get() {
    // The flavor config is fetched before the module is called, so a failure in its provider
    // surfaces here, before the module method runs.
    return provideApptentiveConfig(module, flavorConfigProvider.get());
  }

  public static NeutronFlavorConfigModule_ProvideApptentiveConfigFactory create(
      NeutronFlavorConfigModule module, Provider<NeutronFlavorConfig> flavorConfigProvider) {
    return new NeutronFlavorConfigModule_ProvideApptentiveConfigFactory(module, flavorConfigProvider);
  }

  public static ApptentiveConfig provideApptentiveConfig(NeutronFlavorConfigModule instance,
      NeutronFlavorConfig flavorConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideApptentiveConfig(flavorConfig));
  }
}
