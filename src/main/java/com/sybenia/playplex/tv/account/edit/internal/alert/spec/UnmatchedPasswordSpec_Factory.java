/*
 * Supplies UnmatchedPasswordSpec instances. get obtains Android Resources through the provider
 * kept in its field and passes them to newInstance, which calls the spec constructor.
 */
package com.sybenia.playplex.tv.account.edit.internal.alert.spec;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnmatchedPasswordSpec_Factory implements Factory<UnmatchedPasswordSpec> {
  private final Provider<Resources> resourcesProvider;

  public UnmatchedPasswordSpec_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public UnmatchedPasswordSpec get() {
    // Each call resolves Resources again and builds a new UnmatchedPasswordSpec, since this
    // factory caches nothing.
    return newInstance(resourcesProvider.get());
  }

  public static UnmatchedPasswordSpec_Factory create(Provider<Resources> resourcesProvider) {
    return new UnmatchedPasswordSpec_Factory(resourcesProvider);
  }

  public static UnmatchedPasswordSpec newInstance(Resources resources) {
    return new UnmatchedPasswordSpec(resources);
  }
}
