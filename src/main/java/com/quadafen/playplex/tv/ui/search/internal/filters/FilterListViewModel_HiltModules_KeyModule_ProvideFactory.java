/*
 * Supplies the FilterListViewModel key string as a Factory<String> through one shared instance.
 */
package com.quadafen.playplex.tv.ui.search.internal.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilterListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide() ever returns null, so consumers of the
    // key set never see a null entry.
    return Preconditions.checkNotNullFromProvides(FilterListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes the holder, and with it INSTANCE, only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final FilterListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
