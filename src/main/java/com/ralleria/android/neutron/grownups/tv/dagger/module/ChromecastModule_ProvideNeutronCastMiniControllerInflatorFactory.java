/*
 * Supplies a NeutronCastMiniControllerInflator by calling an instance method on the
 * ChromecastModule object passed in at construction, rather than a static companion method. The
 * result is null-checked.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module;

import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastMiniControllerInflator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChromecastModule_ProvideNeutronCastMiniControllerInflatorFactory implements Factory<NeutronCastMiniControllerInflator> {
  /**
   * The module is held directly, not through a Provider, because the provide method is an instance
   * method on it.
   */
  private final ChromecastModule module;

  public ChromecastModule_ProvideNeutronCastMiniControllerInflatorFactory(
      ChromecastModule module) {
    this.module = module;
  }

  @Override
  public NeutronCastMiniControllerInflator get() {
    return provideNeutronCastMiniControllerInflator(module);
  }

  public static ChromecastModule_ProvideNeutronCastMiniControllerInflatorFactory create(
      ChromecastModule module) {
    return new ChromecastModule_ProvideNeutronCastMiniControllerInflatorFactory(module);
  }

  public static NeutronCastMiniControllerInflator provideNeutronCastMiniControllerInflator(
      ChromecastModule instance) {
    // The parameter is named instance, but when reached through get() it is the same module the
    // factory holds.
    return Preconditions.checkNotNullFromProvides(instance.provideNeutronCastMiniControllerInflator());
  }
}
