/*
 * Produces ItemDecorationFactory objects from a single Resources provider. get() reads the
 * Resources at call time and hands it to newInstance(), so every call creates a new
 * ItemDecorationFactory.
 */
package com.ralleria.playplex.tv.contentgrid.internal;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemDecorationFactory_Factory implements Factory<ItemDecorationFactory> {
  private final Provider<Resources> resourcesProvider;

  public ItemDecorationFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ItemDecorationFactory get() {
    return newInstance(resourcesProvider.get());
  }

  /**
   * Only wraps the provider; Resources is not fetched until get() runs.
   */
  public static ItemDecorationFactory_Factory create(Provider<Resources> resourcesProvider) {
    return new ItemDecorationFactory_Factory(resourcesProvider);
  }

  public static ItemDecorationFactory newInstance(Resources resources) {
    return new ItemDecorationFactory(resources);
  }
}
