/*
 * Exposes KeyModule.provide as a Dagger Factory that returns the view model's class-name key. One
 * shared instance is created lazily through the nested holder class, and provide() fails on a null
 * result through checkNotNullFromProvides.
 */
package com.ralleria.playplex.tv.player.internal.mediacontrols;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LowerControlsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LowerControlsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LowerControlsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LowerControlsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LowerControlsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
