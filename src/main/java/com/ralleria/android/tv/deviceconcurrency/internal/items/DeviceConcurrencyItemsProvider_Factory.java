/*
 * Creates DeviceConcurrencyItemsProvider instances, which need no dependencies. The factory itself
 * is a single shared instance, created lazily when InstanceHolder is first touched through
 * create(), while get() still returns a new items provider on every call.
 */
package com.ralleria.android.tv.deviceconcurrency.internal.items;

import dagger.internal.Factory;

public final class DeviceConcurrencyItemsProvider_Factory implements Factory<DeviceConcurrencyItemsProvider> {
  @Override
  public DeviceConcurrencyItemsProvider get() {
    return newInstance();
  }

  public static DeviceConcurrencyItemsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceConcurrencyItemsProvider newInstance() {
    return new DeviceConcurrencyItemsProvider();
  }

  private static final class InstanceHolder {
    private static final DeviceConcurrencyItemsProvider_Factory INSTANCE = new DeviceConcurrencyItemsProvider_Factory();
  }
}
