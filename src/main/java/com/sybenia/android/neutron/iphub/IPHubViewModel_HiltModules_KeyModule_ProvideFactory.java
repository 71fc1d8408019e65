/*
 * Hands IPHubViewModel's key to Dagger as a Factory<String>. provide throws if KeyModule.provide
 * ever returns null.
 */
package com.sybenia.android.neutron.iphub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IPHubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IPHubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IPHubViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one shared factory, built only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final IPHubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IPHubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
