/*
 * Turns KeyModule's key string into a Factory Hilt can use: get and the static provide both end in
 * KeyModule.provide, and checkNotNullFromProvides throws if that call ever returns null.
 */
package com.sybenia.android.neutron.enhanced.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies EnhancedDetailsViewModel's view-model key; it holds no state, so create returns one shared instance.
 */
public final class EnhancedDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnhancedDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EnhancedDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization builds INSTANCE lazily, on the first create call, and only once.
   */
  private static final class InstanceHolder {
    private static final EnhancedDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnhancedDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
