/*
 * A Dagger factory for the string key that registers EnhancedSearchPageViewViewModel as a Hilt
 * view model. Both get and the static provide return KeyModule's constant.
 */
package com.sybenia.android.neutron.enhanced.search.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies EnhancedSearchPageViewViewModel's view-model key; it holds no state, so create returns one shared instance.
 */
public final class EnhancedSearchPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnhancedSearchPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder is initialized on first access, so the shared instance is built lazily,
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null; the key is never null here.
    return Preconditions.checkNotNullFromProvides(EnhancedSearchPageViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EnhancedSearchPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnhancedSearchPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
