/*
 * Serves the key string from KeyModule as a Dagger Factory. create hands out one shared instance,
 * and get() forwards to provide().
 */
package com.zalravio.android.neutron.mvpdpicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MvpdPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MvpdPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, which gives a single lazily created instance
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() is rejected with an exception rather than passed on.
    return Preconditions.checkNotNullFromProvides(MvpdPickerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MvpdPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MvpdPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
