/*
 * Assembles PlayerResourceFactoryConfig for injection from two inputs, the app configuration
 * holder and the PlayerGdprTrackers. get() resolves both providers and forwards them, with the
 * module, to the static providePlayerResourceFactoryConfig, which calls the module and refuses a
 * null result. The constructor and create() take the same three arguments in the same order and
 * only store them.
 */
package com.ralleria.android.neutron.grownups.tv.di;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.reportingmanagement.PlayerGdprTrackers;
import com.quadafen.android.player.events.shared.configuration.PlayerResourceFactoryConfig;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerResourceFactoryModule_ProvidePlayerResourceFactoryConfigFactory implements Factory<PlayerResourceFactoryConfig> {
  private final PlayerResourceFactoryModule module;

  /**
   * Yields the ReferenceHolder wrapper rather than the AppConfiguration itself, and the module
   * receives the holder as is.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider;

  private final Provider<PlayerGdprTrackers> playerGdprTrackersProvider;

  public PlayerResourceFactoryModule_ProvidePlayerResourceFactoryConfigFactory(
      PlayerResourceFactoryModule module,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider,
      Provider<PlayerGdprTrackers> playerGdprTrackersProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
    this.playerGdprTrackersProvider = playerGdprTrackersProvider;
  }

  @Override
  public PlayerResourceFactoryConfig get() {
    // Java evaluates arguments left to right, so the configuration holder is resolved before the
    // trackers on each call.
    return providePlayerResourceFactoryConfig(module, appConfigurationProvider.get(), playerGdprTrackersProvider.get());
  }

  public static PlayerResourceFactoryModule_ProvidePlayerResourceFactoryConfigFactory create(
      PlayerResourceFactoryModule module,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider,
      Provider<PlayerGdprTrackers> playerGdprTrackersProvider) {
    return new PlayerResourceFactoryModule_ProvidePlayerResourceFactoryConfigFactory(module, appConfigurationProvider, playerGdprTrackersProvider);
  }

  public static PlayerResourceFactoryConfig providePlayerResourceFactoryConfig(
      PlayerResourceFactoryModule module, ReferenceHolder<AppConfiguration> appConfiguration,
      PlayerGdprTrackers playerGdprTrackers) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providePlayerResourceFactoryConfig(appConfiguration, playerGdprTrackers));
  }
}
