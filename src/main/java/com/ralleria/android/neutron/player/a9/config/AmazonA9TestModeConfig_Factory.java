/*
 * Supplies AmazonA9TestModeConfig objects to Dagger by pairing the A9 developer settings with a
 * holder of the app configuration. get() pulls one value from each stored provider and hands both
 * to newInstance, which calls the config constructor. create() is the static way to build the
 * factory from the two providers.
 */
package com.ralleria.android.neutron.player.a9.config;

import com.ralleria.android.neutron.modulesapi.amazon.AmazonA9DevSettings;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmazonA9TestModeConfig_Factory implements Factory<AmazonA9TestModeConfig> {
  private final Provider<AmazonA9DevSettings> devSettingsProvider;

  /**
   * Provides the reference holder itself rather than an AppConfiguration, so the config receives
   * the holder and not a value read out of it.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider;

  public AmazonA9TestModeConfig_Factory(Provider<AmazonA9DevSettings> devSettingsProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider) {
    this.devSettingsProvider = devSettingsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public AmazonA9TestModeConfig get() {
    // Dev settings are requested before the configuration holder on every call.
    return newInstance(devSettingsProvider.get(), appConfigurationProvider.get());
  }

  public static AmazonA9TestModeConfig_Factory create(Provider<AmazonA9DevSettings> devSettingsProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider) {
    return new AmazonA9TestModeConfig_Factory(devSettingsProvider, appConfigurationProvider);
  }

  public static AmazonA9TestModeConfig newInstance(AmazonA9DevSettings devSettings,
      ReferenceHolder<AppConfiguration> appConfigurationReferenceHolder) {
    return new AmazonA9TestModeConfig(devSettings, appConfigurationReferenceHolder);
  }
}
