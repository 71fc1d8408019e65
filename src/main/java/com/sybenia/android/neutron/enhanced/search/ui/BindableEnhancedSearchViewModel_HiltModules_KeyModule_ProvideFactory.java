/*
 * Dagger factory for the string key under which Hilt finds BindableEnhancedSearchViewModel; get
 * and the static provide both defer to KeyModule.provide, and create hands out one instance built
 * on first use.
 */
package com.sybenia.android.neutron.enhanced.search.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies BindableEnhancedSearchViewModel's view-model key; it holds no state, so create returns one shared instance.
 */
public final class BindableEnhancedSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindableEnhancedSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(BindableEnhancedSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BindableEnhancedSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindableEnhancedSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
