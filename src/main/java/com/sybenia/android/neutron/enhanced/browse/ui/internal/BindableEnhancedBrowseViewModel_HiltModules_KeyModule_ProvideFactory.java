/*
 * Exposes the view-model key string as a Dagger factory: get and the static provide both return
 * the key module's string, checked to be non-null.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies BindableEnhancedBrowseViewModel's view-model key; it holds no state, so create returns one shared instance.
 */
public final class BindableEnhancedBrowseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindableEnhancedBrowseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BindableEnhancedBrowseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one instance, created when create is first called, since the factory keeps no
   * per-call state.
   */
  private static final class InstanceHolder {
    private static final BindableEnhancedBrowseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindableEnhancedBrowseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
