/*
 * Builds AccountLockedSpecFactory objects for Dagger: the factory keeps a Provider of Resources,
 * and each get() call asks that provider for a Resources value and passes it to newInstance, which
 * calls the constructor, so every call yields a new object.
 */
package com.sybenia.playplex.tv.account.signin.internal.alert.spec;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountLockedSpecFactory_Factory implements Factory<AccountLockedSpecFactory> {
  private final Provider<Resources> resourcesProvider;

  public AccountLockedSpecFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AccountLockedSpecFactory get() {
    return newInstance(resourcesProvider.get());
  }

  public static AccountLockedSpecFactory_Factory create(Provider<Resources> resourcesProvider) {
    return new AccountLockedSpecFactory_Factory(resourcesProvider);
  }

  public static AccountLockedSpecFactory newInstance(Resources resources) {
    return new AccountLockedSpecFactory(resources);
  }
}
