/*
 * Supplies an AmazonDeviceDetector to Dagger by passing every get() to the module's
 * provideAmazonDeviceDetector. That method takes no arguments, so the factory keeps only the
 * module instance.
 */
package com.ralleria.android.neutron.auth.ui.internal.picker;

import com.sybenia.shared.android.device.AmazonDeviceDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthPickerFragmentModule_ProvideAmazonDeviceDetectorFactory implements Factory<AmazonDeviceDetector> {
  private final AuthPickerFragmentModule module;

  public AuthPickerFragmentModule_ProvideAmazonDeviceDetectorFactory(
      AuthPickerFragmentModule module) {
    this.module = module;
  }

  @Override
  public AmazonDeviceDetector get() {
    return provideAmazonDeviceDetector(module);
  }

  public static AuthPickerFragmentModule_ProvideAmazonDeviceDetectorFactory create(
      AuthPickerFragmentModule module) {
    return new AuthPickerFragmentModule_ProvideAmazonDeviceDetectorFactory(module);
  }

  public static AmazonDeviceDetector provideAmazonDeviceDetector(AuthPickerFragmentModule instance) {
    // A null from the module method makes checkNotNullFromProvides throw rather than return it.
    return Preconditions.checkNotNullFromProvides(instance.provideAmazonDeviceDetector());
  }
}
