/*
 * Supplies ChangeEmailSuccessSpec objects to Dagger. get reads Android Resources from the stored
 * provider and passes them to newInstance, which calls the spec's one-argument constructor.
 */
package com.sybenia.playplex.tv.account.edit.internal.alert.spec;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEmailSuccessSpec_Factory implements Factory<ChangeEmailSuccessSpec> {
  private final Provider<Resources> resourcesProvider;

  public ChangeEmailSuccessSpec_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ChangeEmailSuccessSpec get() {
    // Resources are fetched on each call, not at construction, so every get returns a new spec.
    return newInstance(resourcesProvider.get());
  }

  public static ChangeEmailSuccessSpec_Factory create(Provider<Resources> resourcesProvider) {
    return new ChangeEmailSuccessSpec_Factory(resourcesProvider);
  }

  public static ChangeEmailSuccessSpec newInstance(Resources resources) {
    return new ChangeEmailSuccessSpec(resources);
  }
}
