/*
 * Produces PlayerPlaybackPositionSaverConfig for injection from a PlayerFlavorConfig. The flavor
 * config comes from its provider on each get(). The static
 * providePlayerPlaybackPositionSaverConfig then passes it to the module and null-checks the
 * returned config. create() does nothing but call the constructor.
 */
package com.ralleria.android.neutron.grownups.tv.di;

import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig;
import com.quadafen.android.player.playback.position.saver.config.PlayerPlaybackPositionSaverConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerPlaybackPositionSaverModule_ProvidePlayerPlaybackPositionSaverConfigFactory implements Factory<PlayerPlaybackPositionSaverConfig> {
  private final PlayerPlaybackPositionSaverModule module;

  /**
   * Queried every time get() runs rather than cached here, so any caching is left to the binding
   * behind this provider.
   */
  private final Provider<PlayerFlavorConfig> playerFlavorConfigProvider;

  public PlayerPlaybackPositionSaverModule_ProvidePlayerPlaybackPositionSaverConfigFactory(
      PlayerPlaybackPositionSaverModule module,
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider) {
    this.module = module;
    this.playerFlavorConfigProvider = playerFlavorConfigProvider;
  }

  @Override
  public PlayerPlaybackPositionSaverConfig get() {
    return providePlayerPlaybackPositionSaverConfig(module, playerFlavorConfigProvider.get());
  }

  public static PlayerPlaybackPositionSaverModule_ProvidePlayerPlaybackPositionSaverConfigFactory create(
      PlayerPlaybackPositionSaverModule module,
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider) {
    return new PlayerPlaybackPositionSaverModule_ProvidePlayerPlaybackPositionSaverConfigFactory(module, playerFlavorConfigProvider);
  }

  public static PlayerPlaybackPositionSaverConfig providePlayerPlaybackPositionSaverConfig(
      PlayerPlaybackPositionSaverModule module, PlayerFlavorConfig playerFlavorConfig) {
    // A null config from the module fails fast with NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.providePlayerPlaybackPositionSaverConfig(playerFlavorConfig));
  }
}
