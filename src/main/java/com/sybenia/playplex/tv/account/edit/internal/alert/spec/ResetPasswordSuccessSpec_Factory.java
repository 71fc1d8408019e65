/*
 * Builds ResetPasswordSuccessSpec for Dagger. get pulls Resources from the stored provider and
 * passes them to newInstance, which constructs the spec with that one argument.
 */
package com.sybenia.playplex.tv.account.edit.internal.alert.spec;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordSuccessSpec_Factory implements Factory<ResetPasswordSuccessSpec> {
  private final Provider<Resources> resourcesProvider;

  public ResetPasswordSuccessSpec_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ResetPasswordSuccessSpec get() {
    return newInstance(resourcesProvider.get());
  }

  /**
   * This static helper only wraps the provider and does not resolve it, so it can be called while
   * the graph is still being assembled.
   */
  public static ResetPasswordSuccessSpec_Factory create(Provider<Resources> resourcesProvider) {
    return new ResetPasswordSuccessSpec_Factory(resourcesProvider);
  }

  public static ResetPasswordSuccessSpec newInstance(Resources resources) {
    return new ResetPasswordSuccessSpec(resources);
  }
}
