/*
 * Dagger factory for PlayerConfigProvider. It combines the player flavor config with a
 * ReferenceHolder of AppConfiguration by passing both to OgAdapterModule.Companion.
 */
package com.ralleria.android.neutron.tv.dagger.module;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;
import com.quadafen.playplex.video.config.PlayerConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OgAdapterModule_Companion_ProvidePlayerConfigProviderFactory implements Factory<PlayerConfigProvider> {
  private final Provider<PlayerFlavorConfig> playerFlavorConfigProvider;

  /**
   * The provider yields a ReferenceHolder wrapping AppConfiguration, not an AppConfiguration
   * itself, and the holder is what gets passed on.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public OgAdapterModule_Companion_ProvidePlayerConfigProviderFactory(
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.playerFlavorConfigProvider = playerFlavorConfigProvider;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  @Override
  public PlayerConfigProvider get() {
    // Both providers are resolved at get time, flavor config first, so each call works with
    // whatever they return at that moment.
    return providePlayerConfigProvider(playerFlavorConfigProvider.get(), appConfigurationHolderProvider.get());
  }

  public static OgAdapterModule_Companion_ProvidePlayerConfigProviderFactory create(
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new OgAdapterModule_Companion_ProvidePlayerConfigProviderFactory(playerFlavorConfigProvider, appConfigurationHolderProvider);
  }

  public static PlayerConfigProvider providePlayerConfigProvider(
      PlayerFlavorConfig playerFlavorConfig,
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null, so
    // callers always receive a PlayerConfigProvider.
    return Preconditions.checkNotNullFromProvides(OgAdapterModule.Companion.providePlayerConfigProvider(playerFlavorConfig, appConfigurationHolder));
  }
}
