/*
 * Gives Dagger the SwitchProfileViewModelImpl key string. Both get and provide return KeyModule's
 * string, checked to be non-null, and create hands out one shared, stateless instance.
 */
package com.sybenia.android.neutron.account.profiles.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SwitchProfileViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SwitchProfileViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SwitchProfileViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded, and INSTANCE built, only when create first touches it.
   */
  private static final class InstanceHolder {
    private static final SwitchProfileViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new SwitchProfileViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
