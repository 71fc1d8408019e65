/*
 * Supplies NewEmailSameAsCurrentSpec. get asks the stored provider for Android Resources and hands
 * them to newInstance, which constructs the spec with that one argument.
 */
package com.sybenia.playplex.tv.account.edit.internal.alert.spec;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewEmailSameAsCurrentSpec_Factory implements Factory<NewEmailSameAsCurrentSpec> {
  private final Provider<Resources> resourcesProvider;

  public NewEmailSameAsCurrentSpec_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NewEmailSameAsCurrentSpec get() {
    return newInstance(resourcesProvider.get());
  }

  public static NewEmailSameAsCurrentSpec_Factory create(Provider<Resources> resourcesProvider) {
    return new NewEmailSameAsCurrentSpec_Factory(resourcesProvider);
  }

  /**
   * Bypasses the provider for callers that already hold Resources, such as tests. Each call
   * returns a new spec.
   */
  public static NewEmailSameAsCurrentSpec newInstance(Resources resources) {
    return new NewEmailSameAsCurrentSpec(resources);
  }
}
