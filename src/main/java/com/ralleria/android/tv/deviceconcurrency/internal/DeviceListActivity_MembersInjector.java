/*
 * Fills in two fields of an already constructed DeviceListActivity: a SplashNavigator and a
 * DeviceConcurrencyInternalNavigator. injectMembers resolves both providers and hands each value
 * to a static setter, which writes the activity field directly. The static setters can also be
 * called on their own with values obtained elsewhere.
 */
package com.ralleria.android.tv.deviceconcurrency.internal;

import com.ralleria.android.neutron.modulesapi.core.SplashNavigator;
import com.ralleria.android.tv.deviceconcurrency.internal.navigation.DeviceConcurrencyInternalNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceListActivity_MembersInjector implements MembersInjector<DeviceListActivity> {
  private final Provider<SplashNavigator> splashNavigatorProvider;

  private final Provider<DeviceConcurrencyInternalNavigator> internalNavigatorProvider;

  public DeviceListActivity_MembersInjector(Provider<SplashNavigator> splashNavigatorProvider,
      Provider<DeviceConcurrencyInternalNavigator> internalNavigatorProvider) {
    this.splashNavigatorProvider = splashNavigatorProvider;
    this.internalNavigatorProvider = internalNavigatorProvider;
  }

  public static MembersInjector<DeviceListActivity> create(
      Provider<SplashNavigator> splashNavigatorProvider,
      Provider<DeviceConcurrencyInternalNavigator> internalNavigatorProvider) {
    return new DeviceListActivity_MembersInjector(splashNavigatorProvider, internalNavigatorProvider);
  }

  @Override
  public void injectMembers(DeviceListActivity instance) {
    // Both providers are resolved on every injectMembers call in a fixed order: the splash
    // navigator first, then the internal navigator.
    injectSplashNavigator(instance, splashNavigatorProvider.get());
    injectInternalNavigator(instance, internalNavigatorProvider.get());
  }

  public static void injectSplashNavigator(DeviceListActivity instance,
      SplashNavigator splashNavigator) {
    // Plain field assignment, so the field on DeviceListActivity must be non-private and visible
    // from this package.
    instance.splashNavigator = splashNavigator;
  }

  public static void injectInternalNavigator(DeviceListActivity instance,
      DeviceConcurrencyInternalNavigator internalNavigator) {
    instance.internalNavigator = internalNavigator;
  }
}
