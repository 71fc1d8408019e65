/*
 * Supplies the TvPlayerViewModel key string from KeyModule through one shared factory instance,
 * which a holder class creates lazily the first time create is called.
 */
package com.ralleria.playplex.tv.player.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TvPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide ever returns null; with the fixed
    // literal, it returns that string unchanged.
    return Preconditions.checkNotNullFromProvides(TvPlayerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TvPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
