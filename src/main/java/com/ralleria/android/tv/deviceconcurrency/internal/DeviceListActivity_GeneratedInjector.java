package com.ralleria.android.tv.deviceconcurrency.internal;

/**
 * Lets a component fill the injected fields of {@link DeviceListActivity}, which the platform constructs.
 */
public interface DeviceListActivity_GeneratedInjector {
  void injectDeviceListActivity(DeviceListActivity deviceListActivity);
}
