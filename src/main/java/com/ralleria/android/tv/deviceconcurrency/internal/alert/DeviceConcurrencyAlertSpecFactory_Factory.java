/*
 * Builds a DeviceConcurrencyAlertSpecFactory from Android Resources. get() resolves the Resources
 * provider on each call and passes the result to newInstance, which calls the constructor, so each
 * get() returns a new spec factory.
 */
package com.ralleria.android.tv.deviceconcurrency.internal.alert;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceConcurrencyAlertSpecFactory_Factory implements Factory<DeviceConcurrencyAlertSpecFactory> {
  private final Provider<Resources> resourcesProvider;

  public DeviceConcurrencyAlertSpecFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DeviceConcurrencyAlertSpecFactory get() {
    return newInstance(resourcesProvider.get());
  }

  public static DeviceConcurrencyAlertSpecFactory_Factory create(
      Provider<Resources> resourcesProvider) {
    return new DeviceConcurrencyAlertSpecFactory_Factory(resourcesProvider);
  }

  /**
   * Takes resolved Resources directly and skips the provider; get() also goes through here.
   */
  public static DeviceConcurrencyAlertSpecFactory newInstance(Resources resources) {
    return new DeviceConcurrencyAlertSpecFactory(resources);
  }
}
