/*
 * Creates NonexistentAccountSpecFactory instances for Dagger from a Provider of Resources kept in
 * a final field.
 */
package com.sybenia.playplex.tv.account.signin.internal.alert.spec;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NonexistentAccountSpecFactory_Factory implements Factory<NonexistentAccountSpecFactory> {
  private final Provider<Resources> resourcesProvider;

  public NonexistentAccountSpecFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NonexistentAccountSpecFactory get() {
    // Asks the provider for Resources on every call instead of once at construction, and builds a
    // new object each time; this class caches nothing.
    return newInstance(resourcesProvider.get());
  }

  public static NonexistentAccountSpecFactory_Factory create(
      Provider<Resources> resourcesProvider) {
    return new NonexistentAccountSpecFactory_Factory(resourcesProvider);
  }

  public static NonexistentAccountSpecFactory newInstance(Resources resources) {
    return new NonexistentAccountSpecFactory(resources);
  }
}
