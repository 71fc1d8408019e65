/*
 * Supplies AccountExistsSpec instances by reading Android Resources from a provider and handing
 * them to the spec's constructor. get() queries the provider on every call and returns a new spec
 * each time, while newInstance() takes a Resources value directly.
 */
package com.sybenia.playplex.tv.account.signup.internal.alert.spec;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountExistsSpec_Factory implements Factory<AccountExistsSpec> {
  private final Provider<Resources> resourcesProvider;

  public AccountExistsSpec_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AccountExistsSpec get() {
    return newInstance(resourcesProvider.get());
  }

  public static AccountExistsSpec_Factory create(Provider<Resources> resourcesProvider) {
    return new AccountExistsSpec_Factory(resourcesProvider);
  }

  public static AccountExistsSpec newInstance(Resources resources) {
    return new AccountExistsSpec(resources);
  }
}
