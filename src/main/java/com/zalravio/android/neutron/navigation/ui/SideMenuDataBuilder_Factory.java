/*
 * Supplies SideMenuDataBuilder objects from an Android Resources provider, reading it only inside
 * get() and building a new builder on each call.
 */
package com.zalravio.android.neutron.navigation.ui;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SideMenuDataBuilder_Factory implements Factory<SideMenuDataBuilder> {
  private final Provider<Resources> resourcesProvider;

  public SideMenuDataBuilder_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SideMenuDataBuilder get() {
    return newInstance(resourcesProvider.get());
  }

  public static SideMenuDataBuilder_Factory create(Provider<Resources> resourcesProvider) {
    return new SideMenuDataBuilder_Factory(resourcesProvider);
  }

  /**
   * Takes Resources that are already resolved and skips the provider entirely.
   */
  public static SideMenuDataBuilder newInstance(Resources resources) {
    return new SideMenuDataBuilder(resources);
  }
}
