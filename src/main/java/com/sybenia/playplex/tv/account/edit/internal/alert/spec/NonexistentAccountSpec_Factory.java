/*
 * Provides NonexistentAccountSpec objects. get fetches Android Resources from the provider held
 * since construction and lets newInstance build the spec from them.
 */
package com.sybenia.playplex.tv.account.edit.internal.alert.spec;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NonexistentAccountSpec_Factory implements Factory<NonexistentAccountSpec> {
  private final Provider<Resources> resourcesProvider;

  public NonexistentAccountSpec_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NonexistentAccountSpec get() {
    // Resources are resolved lazily on each call, so a provider failure surfaces here rather than
    // when the factory is created.
    return newInstance(resourcesProvider.get());
  }

  public static NonexistentAccountSpec_Factory create(Provider<Resources> resourcesProvider) {
    return new NonexistentAccountSpec_Factory(resourcesProvider);
  }

  public static NonexistentAccountSpec newInstance(Resources resources) {
    return new NonexistentAccountSpec(resources);
  }
}
