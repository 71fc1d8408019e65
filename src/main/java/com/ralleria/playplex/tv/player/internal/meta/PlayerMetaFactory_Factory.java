/*
 * Creates PlayerMetaFactory objects for Dagger from a single Resources provider. get() resolves
 * that provider on every call and hands the result to newInstance, while create() only stores the
 * provider.
 */
package com.ralleria.playplex.tv.player.internal.meta;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerMetaFactory_Factory implements Factory<PlayerMetaFactory> {
  private final Provider<Resources> resourcesProvider;

  public PlayerMetaFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PlayerMetaFactory get() {
    return newInstance(resourcesProvider.get());
  }

  public static PlayerMetaFactory_Factory create(Provider<Resources> resourcesProvider) {
    return new PlayerMetaFactory_Factory(resourcesProvider);
  }

  public static PlayerMetaFactory newInstance(Resources resources) {
    return new PlayerMetaFactory(resources);
  }
}
