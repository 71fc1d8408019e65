/*
 * Supplies KeyModule's view-model key string to Dagger and throws through checkNotNullFromProvides
 * if provide returns null. The factory is stateless, so create always returns one shared instance,
 * which is held in a lazily initialized holder class.
 */
package com.quadafen.playplex.tv.home.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeItemMetaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeItemMetaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeItemMetaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeItemMetaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeItemMetaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
