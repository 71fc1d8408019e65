/*
 * Builds AmazonA9PlayerPlugin instances for Dagger dependency injection from two providers, one
 * for the GDPR trackers and one for the A9 test-mode config. The providers are stored at
 * construction and queried only when get() runs, so each get() asks both providers again and
 * constructs a new plugin.
 */
package com.ralleria.android.neutron.player.a9;

import com.ralleria.android.neutron.modulesapi.reportingmanagement.PlayerGdprTrackers;
import com.ralleria.android.neutron.player.a9.config.AmazonA9TestModeConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmazonA9PlayerPlugin_Factory implements Factory<AmazonA9PlayerPlugin> {
  private final Provider<PlayerGdprTrackers> trackersProvider;

  private final Provider<AmazonA9TestModeConfig> amazonA9TestModeConfigProvider;

  public AmazonA9PlayerPlugin_Factory(Provider<PlayerGdprTrackers> trackersProvider,
      Provider<AmazonA9TestModeConfig> amazonA9TestModeConfigProvider) {
    this.trackersProvider = trackersProvider;
    this.amazonA9TestModeConfigProvider = amazonA9TestModeConfigProvider;
  }

  @Override
  public AmazonA9PlayerPlugin get() {
    // Trackers are resolved before the test-mode config, matching the constructor's argument
    // order.
    return newInstance(trackersProvider.get(), amazonA9TestModeConfigProvider.get());
  }

  public static AmazonA9PlayerPlugin_Factory create(
      Provider<PlayerGdprTrackers> trackersProvider,
      Provider<AmazonA9TestModeConfig> amazonA9TestModeConfigProvider) {
    return new AmazonA9PlayerPlugin_Factory(trackersProvider, amazonA9TestModeConfigProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static AmazonA9PlayerPlugin newInstance(PlayerGdprTrackers trackers,
      AmazonA9TestModeConfig amazonA9TestModeConfig) {
    return new AmazonA9PlayerPlugin(trackers, amazonA9TestModeConfig);
  }
}
