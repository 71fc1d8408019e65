/*
 * Wraps PlayerMetaViewModel's KeyModule.provide as a Dagger Factory for the class-name key. One
 * instance is shared through the lazily loaded holder class, and a null key fails the
 * checkNotNullFromProvides check.
 */
package com.ralleria.playplex.tv.player.internal.meta;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerMetaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlayerMetaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlayerMetaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlayerMetaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerMetaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
