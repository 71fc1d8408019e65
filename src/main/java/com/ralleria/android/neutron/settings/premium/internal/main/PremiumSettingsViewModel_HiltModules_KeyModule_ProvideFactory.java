/*
 * Both get and the static provide return KeyModule's constant key after a null check.
 */
package com.ralleria.android.neutron.settings.premium.internal.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes KeyModule.provide as a Factory. It is stateless, so create() always returns the one
 * shared instance.
 */
public final class PremiumSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PremiumSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide ever returns null.
    return Preconditions.checkNotNullFromProvides(PremiumSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first create call, so the JVM builds the one instance lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final PremiumSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
