/*
 * Dagger factory for KeyModule's key string: get and the static provide both return the module's
 * value after a non-null check, and create always returns one shared instance.
 */
package com.ralleria.android.neutron.search.content.ui.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindableSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindableSearchViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BindableSearchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building INSTANCE until create first touches it, through the JVM's lazy
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final BindableSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindableSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
