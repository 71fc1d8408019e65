/*
 * Gives KeyModule's class-name string to Dagger as a Factory, and get and provide both return that
 * same value.
 */
package com.ralleria.android.neutron.foss.internal.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LicenseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LicenseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on the first call, so the one shared instance is made lazily and
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide ever returned null, this throws instead of handing on a null key.
    return Preconditions.checkNotNullFromProvides(LicenseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LicenseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LicenseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
