/*
 * Dagger factory for the key string that KeyModule contributes to Hilt's view-model key set. It
 * keeps no state, so create hands out one shared instance.
 */
package com.zalravio.android.neutron.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SideNavBarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SideNavBarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(SideNavBarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialization-on-demand holder: the JVM builds INSTANCE once, when create first touches
     * this nested class.
     */
    private static final SideNavBarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SideNavBarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
