/*
 * A Dagger factory for the string key that marks BindablePagesViewModel as a Hilt view model. get
 * and the static provide both return KeyModule's constant.
 */
package com.sybenia.android.neutron.enhanced.details.ui.pages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies BindablePagesViewModel's view-model key; it holds no state, so create returns one shared instance.
 */
public final class BindablePagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindablePagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the instance is created lazily and once
    // per class loader.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide ever returns null.
    return Preconditions.checkNotNullFromProvides(BindablePagesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BindablePagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindablePagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
