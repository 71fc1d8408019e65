/*
 * Produces SignInSuccessSpecFactory objects for Dagger from a stored Provider of Resources, which
 * is read lazily at each get().
 */
package com.sybenia.playplex.tv.account.signin.internal.alert.spec;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInSuccessSpecFactory_Factory implements Factory<SignInSuccessSpecFactory> {
  private final Provider<Resources> resourcesProvider;

  public SignInSuccessSpecFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SignInSuccessSpecFactory get() {
    return newInstance(resourcesProvider.get());
  }

  /**
   * Only stores the provider; Resources is not fetched until get() runs, so building this factory
   * never calls the provider.
   */
  public static SignInSuccessSpecFactory_Factory create(Provider<Resources> resourcesProvider) {
    return new SignInSuccessSpecFactory_Factory(resourcesProvider);
  }

  public static SignInSuccessSpecFactory newInstance(Resources resources) {
    return new SignInSuccessSpecFactory(resources);
  }
}
