/*
 * A Dagger factory that supplies the String returned by
 * DeviceListViewModel_HiltModules.KeyModule.provide(); get() and the static provide() give the
 * same value, and create() hands out one shared instance.
 */
package com.ralleria.android.tv.deviceconcurrency.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of letting a null from the module's provide() reach the graph.
    return Preconditions.checkNotNullFromProvides(DeviceListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first create() call, so the single instance is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final DeviceListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
