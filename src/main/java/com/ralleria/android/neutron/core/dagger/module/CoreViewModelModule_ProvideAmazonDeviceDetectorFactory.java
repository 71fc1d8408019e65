/*
 * Wraps one module method as a Dagger Factory: the constructor and create() only keep the module,
 * and get() forwards it to the static provideAmazonDeviceDetector. That helper calls the module's
 * own provideAmazonDeviceDetector and passes the result through checkNotNullFromProvides, which
 * throws instead of handing a null detector to the graph.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.sybenia.shared.android.device.AmazonDeviceDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Supplies the AmazonDeviceDetector object from the module. */
public final class CoreViewModelModule_ProvideAmazonDeviceDetectorFactory implements Factory<AmazonDeviceDetector> {
  private final CoreViewModelModule module;

  public CoreViewModelModule_ProvideAmazonDeviceDetectorFactory(
      CoreViewModelModule module) {
    this.module = module;
  }

  @Override
  public AmazonDeviceDetector get() {
    return provideAmazonDeviceDetector(module);
  }

  public static CoreViewModelModule_ProvideAmazonDeviceDetectorFactory create(
      CoreViewModelModule module) {
    return new CoreViewModelModule_ProvideAmazonDeviceDetectorFactory(module);
  }

  public static AmazonDeviceDetector provideAmazonDeviceDetector(CoreViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAmazonDeviceDetector());
  }
}
