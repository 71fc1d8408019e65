/*
 * Supplies a NavbarConfigOverrider by passing NeutronDevSettings to a FlavorConfigModule instance.
 * That module object is held directly rather than through a provider. Dev settings are resolved on
 * every get(), while the module stays the same for this factory's lifetime.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.core.settings.NeutronDevSettings;
import com.ralleria.android.neutron.modulesapi.navbar.NavbarConfigOverrider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorConfigModule_ProvideNavbarConfigOverriderFactory implements Factory<NavbarConfigOverrider> {
  /**
   * The caller passes this module in, and provideNavbarConfigOverrider runs on it, so module state
   * it keeps is shared by every get() call.
   */
  private final FlavorConfigModule module;

  private final Provider<NeutronDevSettings> neutronDevSettingsProvider;

  public FlavorConfigModule_ProvideNavbarConfigOverriderFactory(FlavorConfigModule module,
      Provider<NeutronDevSettings> neutronDevSettingsProvider) {
    this.module = module;
    this.neutronDevSettingsProvider = neutronDevSettingsProvider;
  }

  @Override
  public NavbarConfigOverrider get() {
    // The settings are resolved before the module method runs, so an exception from their provider
    // means the module method is never called.
    return provideNavbarConfigOverrider(module, neutronDevSettingsProvider.get());
  }

  public static FlavorConfigModule_ProvideNavbarConfigOverriderFactory create(
      FlavorConfigModule module, Provider<NeutronDevSettings> neutronDevSettingsProvider) {
    return new FlavorConfigModule_ProvideNavbarConfigOverriderFactory(module, neutronDevSettingsProvider);
  }

  /**
   * The result goes through checkNotNullFromProvides, so the module method returning null becomes
   * a NullPointerException instead of a null overrider.
   */
  public static NavbarConfigOverrider provideNavbarConfigOverrider(FlavorConfigModule instance,
      NeutronDevSettings neutronDevSettings) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavbarConfigOverrider(neutronDevSettings));
  }
}
