/*
 * Builds a LockoutErrorSpecFactory from Android Resources. get reads the resources provider on
 * each call and returns a new factory through newInstance, while create wraps a resources provider
 * in a new Factory.
 */
package com.ralleria.playplex.tv.agegate.internal.error;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockoutErrorSpecFactory_Factory implements Factory<LockoutErrorSpecFactory> {
  private final Provider<Resources> resourcesProvider;

  public LockoutErrorSpecFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LockoutErrorSpecFactory get() {
    return newInstance(resourcesProvider.get());
  }

  public static LockoutErrorSpecFactory_Factory create(Provider<Resources> resourcesProvider) {
    return new LockoutErrorSpecFactory_Factory(resourcesProvider);
  }

  public static LockoutErrorSpecFactory newInstance(Resources resources) {
    return new LockoutErrorSpecFactory(resources);
  }
}
