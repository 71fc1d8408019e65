/*
 * Builds ChangePasswordSuccessSpec for the Dagger graph. get pulls Resources from the held
 * provider and passes them to newInstance, which invokes the spec constructor with that single
 * argument.
 */
package com.sybenia.playplex.tv.account.edit.internal.alert.spec;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordSuccessSpec_Factory implements Factory<ChangePasswordSuccessSpec> {
  private final Provider<Resources> resourcesProvider;

  public ChangePasswordSuccessSpec_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ChangePasswordSuccessSpec get() {
    // The provider is consulted on every call and nothing is cached, so two get calls give two
    // distinct specs.
    return newInstance(resourcesProvider.get());
  }

  public static ChangePasswordSuccessSpec_Factory create(Provider<Resources> resourcesProvider) {
    return new ChangePasswordSuccessSpec_Factory(resourcesProvider);
  }

  public static ChangePasswordSuccessSpec newInstance(Resources resources) {
    return new ChangePasswordSuccessSpec(resources);
  }
}
