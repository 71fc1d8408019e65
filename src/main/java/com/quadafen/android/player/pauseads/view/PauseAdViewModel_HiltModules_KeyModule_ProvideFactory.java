/*
 * Dagger factory for the view-model key string from PauseAdViewModel_HiltModules.KeyModule. One
 * shared instance returns that constant on every get().
 */
package com.quadafen.android.player.pauseads.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PauseAdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PauseAdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Wraps the module call in Dagger's null check, so a null key fails at once and is never added
    // to the key set.
    return Preconditions.checkNotNullFromProvides(PauseAdViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PauseAdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PauseAdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
