/*
 * Supplies ModuleCarouselViewHeightProvider objects for Dagger, each built around the Android
 * Resources taken from a single stored provider. get() resolves the Resources value on every call
 * and passes it to newInstance, which runs the constructor. The static create method is a shortcut
 * to the constructor.
 */
package com.ralleria.android.neutron.commons.module;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleCarouselViewHeightProvider_Factory implements Factory<ModuleCarouselViewHeightProvider> {
  private final Provider<Resources> resourcesProvider;

  public ModuleCarouselViewHeightProvider_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ModuleCarouselViewHeightProvider get() {
    return newInstance(resourcesProvider.get());
  }

  public static ModuleCarouselViewHeightProvider_Factory create(
      Provider<Resources> resourcesProvider) {
    return new ModuleCarouselViewHeightProvider_Factory(resourcesProvider);
  }

  public static ModuleCarouselViewHeightProvider newInstance(Resources resources) {
    return new ModuleCarouselViewHeightProvider(resources);
  }
}
