/*
 * Creates IncorrectCurrentPasswordSpec for Dagger. get obtains Resources from the provider kept
 * since construction and forwards them to newInstance, whose only job is to call the spec's
 * constructor.
 */
package com.sybenia.playplex.tv.account.edit.internal.alert.spec;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncorrectCurrentPasswordSpec_Factory implements Factory<IncorrectCurrentPasswordSpec> {
  private final Provider<Resources> resourcesProvider;

  public IncorrectCurrentPasswordSpec_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public IncorrectCurrentPasswordSpec get() {
    // The Resources lookup happens here rather than in the constructor, so the factory can be
    // built before Resources are available.
    return newInstance(resourcesProvider.get());
  }

  public static IncorrectCurrentPasswordSpec_Factory create(Provider<Resources> resourcesProvider) {
    return new IncorrectCurrentPasswordSpec_Factory(resourcesProvider);
  }

  public static IncorrectCurrentPasswordSpec newInstance(Resources resources) {
    return new IncorrectCurrentPasswordSpec(resources);
  }
}
