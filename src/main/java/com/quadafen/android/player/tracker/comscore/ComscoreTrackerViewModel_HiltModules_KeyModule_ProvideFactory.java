/*
 * Returns the ComscoreTrackerViewModel class name from
 * ComscoreTrackerViewModel_HiltModules.KeyModule.provide. get and the static provide pass it
 * through a null check that throws on null, and create returns one instance that InstanceHolder
 * builds on first use.
 */
package com.quadafen.android.player.tracker.comscore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger's factory for the view model's key (KeyModule.provide). */
public final class ComscoreTrackerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ComscoreTrackerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ComscoreTrackerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ComscoreTrackerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComscoreTrackerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
