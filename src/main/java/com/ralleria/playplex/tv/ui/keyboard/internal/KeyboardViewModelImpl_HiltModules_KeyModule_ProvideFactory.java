/*
 * Exposes KeyModule.provide as a factory for the view model key string; create hands back one
 * shared instance held lazily in InstanceHolder, because the factory carries no state.
 */
package com.ralleria.playplex.tv.ui.keyboard.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeyboardViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KeyboardViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KeyboardViewModelImpl_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KeyboardViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new KeyboardViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
