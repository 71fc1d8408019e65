/*
 * Builds ManageSubscriptionAlertSpecFactory objects for Dagger: get() takes a Resources object
 * from the held provider on each call and hands it to newInstance, so every call yields a new spec
 * factory.
 */
package com.ralleria.playplex.tv.account.settings.internal.managesubscription.alert;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageSubscriptionAlertSpecFactory_Factory implements Factory<ManageSubscriptionAlertSpecFactory> {
  private final Provider<Resources> resourcesProvider;

  public ManageSubscriptionAlertSpecFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ManageSubscriptionAlertSpecFactory get() {
    // The provider is asked again on each call, so its own scope decides whether the same
    // Resources object is reused.
    return newInstance(resourcesProvider.get());
  }

  public static ManageSubscriptionAlertSpecFactory_Factory create(
      Provider<Resources> resourcesProvider) {
    return new ManageSubscriptionAlertSpecFactory_Factory(resourcesProvider);
  }

  public static ManageSubscriptionAlertSpecFactory newInstance(Resources resources) {
    return new ManageSubscriptionAlertSpecFactory(resources);
  }
}
