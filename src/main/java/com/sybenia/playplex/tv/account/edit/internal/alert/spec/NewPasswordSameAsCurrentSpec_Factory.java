/*
 * Produces NewPasswordSameAsCurrentSpec for the Dagger graph. get resolves Resources from the
 * provider field at call time and passes them to newInstance, which calls the spec's
 * single-argument constructor.
 */
package com.sybenia.playplex.tv.account.edit.internal.alert.spec;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPasswordSameAsCurrentSpec_Factory implements Factory<NewPasswordSameAsCurrentSpec> {
  private final Provider<Resources> resourcesProvider;

  public NewPasswordSameAsCurrentSpec_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NewPasswordSameAsCurrentSpec get() {
    // No instance is retained between calls, so repeated get calls build separate specs even if
    // the provider returns the same Resources.
    return newInstance(resourcesProvider.get());
  }

  public static NewPasswordSameAsCurrentSpec_Factory create(Provider<Resources> resourcesProvider) {
    return new NewPasswordSameAsCurrentSpec_Factory(resourcesProvider);
  }

  public static NewPasswordSameAsCurrentSpec newInstance(Resources resources) {
    return new NewPasswordSameAsCurrentSpec(resources);
  }
}
