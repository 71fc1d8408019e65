/*
 * Gives Hilt PagesViewModel's key string as a Factory: get and the static provide both call
 * KeyModule.provide, and checkNotNullFromProvides throws if it returns null.
 */
package com.sybenia.android.neutron.enhanced.details.pages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PagesViewModel's view-model key; it holds no state, so create returns one shared instance.
 */
public final class PagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PagesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization creates INSTANCE on the first create call, and only once.
   */
  private static final class InstanceHolder {
    private static final PagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
