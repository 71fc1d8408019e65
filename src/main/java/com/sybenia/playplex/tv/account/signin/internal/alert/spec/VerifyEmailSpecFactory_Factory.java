/*
 * Hands out VerifyEmailSpecFactory objects through Dagger's Factory interface: get() queries the
 * Resources provider saved by the constructor or create(), and newInstance turns that Resources
 * into a new VerifyEmailSpecFactory on each call.
 */
package com.sybenia.playplex.tv.account.signin.internal.alert.spec;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailSpecFactory_Factory implements Factory<VerifyEmailSpecFactory> {
  private final Provider<Resources> resourcesProvider;

  public VerifyEmailSpecFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public VerifyEmailSpecFactory get() {
    return newInstance(resourcesProvider.get());
  }

  public static VerifyEmailSpecFactory_Factory create(Provider<Resources> resourcesProvider) {
    return new VerifyEmailSpecFactory_Factory(resourcesProvider);
  }

  public static VerifyEmailSpecFactory newInstance(Resources resources) {
    return new VerifyEmailSpecFactory(resources);
  }
}
