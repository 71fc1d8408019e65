/*
 * Supplies HomeViewModel's map key as a Factory. Both get and the static provide read
 * KeyModule.provide and fail if it returns null.
 */
package com.quadafen.playplex.tv.home.internal.contentrows;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key HomeViewModel is kept under in Hilt's view-model map.
 */
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built the first time create touches the holder, under the JVM's
   * class-initialization lock.
   */
  private static final class InstanceHolder {
    private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
