/*
 * Builds the PlatformProvider binding from the device HardwareConfig. get() resolves the config
 * through its Provider and hands it to AppModule.Companion.providePlatformProvider.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module;

import com.sybenia.shared.android.device.HardwareConfig;
import com.ralleria.android.neutron.modulesapi.core.PlatformProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvidePlatformProviderFactory implements Factory<PlatformProvider> {
  private final Provider<HardwareConfig> configProvider;

  public AppModule_Companion_ProvidePlatformProviderFactory(
      Provider<HardwareConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public PlatformProvider get() {
    // Each call resolves the config and calls the module method again, because this factory keeps
    // no result between calls.
    return providePlatformProvider(configProvider.get());
  }

  public static AppModule_Companion_ProvidePlatformProviderFactory create(
      Provider<HardwareConfig> configProvider) {
    return new AppModule_Companion_ProvidePlatformProviderFactory(configProvider);
  }

  public static PlatformProvider providePlatformProvider(HardwareConfig config) {
    // A null from the module method fails here with a NullPointerException rather than being
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providePlatformProvider(config));
  }
}
