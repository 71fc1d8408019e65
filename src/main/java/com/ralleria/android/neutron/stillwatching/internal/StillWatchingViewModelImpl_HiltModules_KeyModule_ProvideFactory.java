/*
 * Supplies the view-model key string from KeyModule as a Dagger Factory. The factory holds no
 * state, so create() returns one shared instance, which the nested holder class builds on first
 * use.
 */
package com.ralleria.android.neutron.stillwatching.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StillWatchingViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StillWatchingViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails fast if provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(StillWatchingViewModelImpl_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StillWatchingViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new StillWatchingViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
