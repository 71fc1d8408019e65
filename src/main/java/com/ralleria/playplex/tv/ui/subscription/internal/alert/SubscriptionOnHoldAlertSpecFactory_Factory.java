/*
 * Constructs SubscriptionOnHoldAlertSpecFactory from Android resources. It reads the resources
 * provider once per get call and returns a new spec factory each time.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.alert;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionOnHoldAlertSpecFactory_Factory implements Factory<SubscriptionOnHoldAlertSpecFactory> {
  private final Provider<Resources> resourcesProvider;

  public SubscriptionOnHoldAlertSpecFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SubscriptionOnHoldAlertSpecFactory get() {
    return newInstance(resourcesProvider.get());
  }

  public static SubscriptionOnHoldAlertSpecFactory_Factory create(
      Provider<Resources> resourcesProvider) {
    return new SubscriptionOnHoldAlertSpecFactory_Factory(resourcesProvider);
  }

  /**
   * Direct path shared with get, so both build the spec factory from a single Resources argument
   * the same way.
   */
  public static SubscriptionOnHoldAlertSpecFactory newInstance(Resources resources) {
    return new SubscriptionOnHoldAlertSpecFactory(resources);
  }
}
