/*
 * Supplies the TvSearchViewModel key string to the injector as a Factory<String> backed by one
 * shared instance.
 */
package com.quadafen.playplex.tv.ui.search.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TvSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if KeyModule.provide()
    // returns null.
    return Preconditions.checkNotNullFromProvides(TvSearchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes INSTANCE once, on the first create() call, and every later call returns
   * that same object.
   */
  private static final class InstanceHolder {
    private static final TvSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
