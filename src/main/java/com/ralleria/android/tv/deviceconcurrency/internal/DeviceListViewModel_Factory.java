/*
 * Builds a DeviceListViewModel from six dependencies: a device concurrency manager, the screen
 * that initiated the flow, a list reporter, local app config, a string strategy provider and an
 * items provider. The constructor only stores the six providers. get() resolves each of them and
 * passes the values to newInstance, which calls the view model constructor, so every get() yields
 * a new view model. create is a static shortcut for the constructor that takes the same six
 * providers in the same order.
 */
package com.ralleria.android.tv.deviceconcurrency.internal;

import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceConcurrencyManager;
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceListStringStrategyProvider;
import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen;
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceListReporter;
import com.ralleria.android.tv.deviceconcurrency.internal.items.DeviceConcurrencyItemsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceListViewModel_Factory implements Factory<DeviceListViewModel> {
  private final Provider<DeviceConcurrencyManager> deviceConcurrencyManagerProvider;

  private final Provider<DeviceConcurrencyInitiatedScreen> initiatedScreenProvider;

  private final Provider<DeviceListReporter> reporterProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  /**
   * Has no extra Provider suffix because the injected type's own name already ends in Provider;
   * the field is still a javax Provider wrapping a DeviceListStringStrategyProvider.
   */
  private final Provider<DeviceListStringStrategyProvider> deviceListStringStrategyProvider;

  private final Provider<DeviceConcurrencyItemsProvider> itemsProvider;

  public DeviceListViewModel_Factory(
      Provider<DeviceConcurrencyManager> deviceConcurrencyManagerProvider,
      Provider<DeviceConcurrencyInitiatedScreen> initiatedScreenProvider,
      Provider<DeviceListReporter> reporterProvider, Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<DeviceListStringStrategyProvider> deviceListStringStrategyProvider,
      Provider<DeviceConcurrencyItemsProvider> itemsProvider) {
    this.deviceConcurrencyManagerProvider = deviceConcurrencyManagerProvider;
    this.initiatedScreenProvider = initiatedScreenProvider;
    this.reporterProvider = reporterProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.deviceListStringStrategyProvider = deviceListStringStrategyProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public DeviceListViewModel get() {
    // The six providers are resolved left to right in constructor order. All six types differ, so
    // an argument swapped here fails to compile rather than silently miswiring the view model.
    return newInstance(deviceConcurrencyManagerProvider.get(), initiatedScreenProvider.get(), reporterProvider.get(), appLocalConfigProvider.get(), deviceListStringStrategyProvider.get(), itemsProvider.get());
  }

  public static DeviceListViewModel_Factory create(
      Provider<DeviceConcurrencyManager> deviceConcurrencyManagerProvider,
      Provider<DeviceConcurrencyInitiatedScreen> initiatedScreenProvider,
      Provider<DeviceListReporter> reporterProvider, Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<DeviceListStringStrategyProvider> deviceListStringStrategyProvider,
      Provider<DeviceConcurrencyItemsProvider> itemsProvider) {
    return new DeviceListViewModel_Factory(deviceConcurrencyManagerProvider, initiatedScreenProvider, reporterProvider, appLocalConfigProvider, deviceListStringStrategyProvider, itemsProvider);
  }

  /**
   * Takes already resolved values and skips the providers entirely; it adds no checks, so a null
   * passed in reaches the constructor unchanged.
   */
  public static DeviceListViewModel newInstance(
      DeviceConcurrencyManager deviceConcurrencyManager,
      DeviceConcurrencyInitiatedScreen initiatedScreen, DeviceListReporter reporter,
      AppLocalConfig appLocalConfig,
      DeviceListStringStrategyProvider deviceListStringStrategyProvider,
      DeviceConcurrencyItemsProvider itemsProvider) {
    return new DeviceListViewModel(deviceConcurrencyManager, initiatedScreen, reporter, appLocalConfig, deviceListStringStrategyProvider, itemsProvider);
  }
}
