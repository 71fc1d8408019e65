/*
 * Returns the EdenTrackerViewModel class name from
 * EdenTrackerViewModel_HiltModules.KeyModule.provide. Both get and provide throw if that value is
 * null, and create returns one instance built lazily by InstanceHolder.
 */
package com.quadafen.android.player.tracker.eden;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger's factory for the view model's key (KeyModule.provide). */
public final class EdenTrackerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EdenTrackerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EdenTrackerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EdenTrackerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EdenTrackerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
