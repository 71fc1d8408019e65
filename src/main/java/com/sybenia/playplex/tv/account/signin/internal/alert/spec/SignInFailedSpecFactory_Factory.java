/*
 * Supplies SignInFailedSpecFactory objects to Dagger: create() wraps a Resources provider in this
 * factory, and get() takes Resources from it and hands it to newInstance, which builds a new
 * SignInFailedSpecFactory on every call.
 */
package com.sybenia.playplex.tv.account.signin.internal.alert.spec;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInFailedSpecFactory_Factory implements Factory<SignInFailedSpecFactory> {
  private final Provider<Resources> resourcesProvider;

  public SignInFailedSpecFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SignInFailedSpecFactory get() {
    return newInstance(resourcesProvider.get());
  }

  public static SignInFailedSpecFactory_Factory create(Provider<Resources> resourcesProvider) {
    return new SignInFailedSpecFactory_Factory(resourcesProvider);
  }

  public static SignInFailedSpecFactory newInstance(Resources resources) {
    return new SignInFailedSpecFactory(resources);
  }
}
