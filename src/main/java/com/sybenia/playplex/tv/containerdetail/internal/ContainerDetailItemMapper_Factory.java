/*
 * Builds ContainerDetailItemMapper instances for Dagger from Android Resources resolved when get()
 * runs; newInstance wraps the constructor so callers that already hold Resources can skip the
 * provider.
 */
package com.sybenia.playplex.tv.containerdetail.internal;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContainerDetailItemMapper_Factory implements Factory<ContainerDetailItemMapper> {
  private final Provider<Resources> resourcesProvider;

  public ContainerDetailItemMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ContainerDetailItemMapper get() {
    // Every call returns a new mapper, and none is cached here.
    return newInstance(resourcesProvider.get());
  }

  public static ContainerDetailItemMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new ContainerDetailItemMapper_Factory(resourcesProvider);
  }

  public static ContainerDetailItemMapper newInstance(Resources resources) {
    return new ContainerDetailItemMapper(resources);
  }
}
