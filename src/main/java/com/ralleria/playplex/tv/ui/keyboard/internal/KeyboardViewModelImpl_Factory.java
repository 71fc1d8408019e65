/*
 * Builds a new KeyboardViewModelImpl on each get(), taking Resources from the held provider at
 * call time; newInstance does the construction so it can also run without a factory.
 */
package com.ralleria.playplex.tv.ui.keyboard.internal;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyboardViewModelImpl_Factory implements Factory<KeyboardViewModelImpl> {
  private final Provider<Resources> resourcesProvider;

  public KeyboardViewModelImpl_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public KeyboardViewModelImpl get() {
    return newInstance(resourcesProvider.get());
  }

  /**
   * create only wraps the provider; no Resources are read until get() is called.
   */
  public static KeyboardViewModelImpl_Factory create(Provider<Resources> resourcesProvider) {
    return new KeyboardViewModelImpl_Factory(resourcesProvider);
  }

  public static KeyboardViewModelImpl newInstance(Resources resources) {
    return new KeyboardViewModelImpl(resources);
  }
}
