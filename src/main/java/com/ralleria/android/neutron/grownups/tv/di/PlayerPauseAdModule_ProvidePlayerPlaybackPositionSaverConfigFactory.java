/*
 * Supplies PlayerPauseAdConfiguration for injection, built by the module's
 * providePlayerPlaybackPositionSaverConfig method from a ReferenceHolder<AppConfiguration>. get()
 * resolves the holder through the provider and hands it, with the module, to the static method of
 * the same name. Code that already has both values can call that static method directly.
 * Construction only stores references.
 */
package com.ralleria.android.neutron.grownups.tv.di;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.android.player.pauseads.configuration.PlayerPauseAdConfiguration;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerPauseAdModule_ProvidePlayerPlaybackPositionSaverConfigFactory implements Factory<PlayerPauseAdConfiguration> {
  private final PlayerPauseAdModule module;

  /**
   * Resolved on each get() call and never at construction, so building the factory does not touch
   * the holder.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigHolderProvider;

  public PlayerPauseAdModule_ProvidePlayerPlaybackPositionSaverConfigFactory(
      PlayerPauseAdModule module,
      Provider<ReferenceHolder<AppConfiguration>> appConfigHolderProvider) {
    this.module = module;
    this.appConfigHolderProvider = appConfigHolderProvider;
  }

  @Override
  public PlayerPauseAdConfiguration get() {
    return providePlayerPlaybackPositionSaverConfig(module, appConfigHolderProvider.get());
  }

  public static PlayerPauseAdModule_ProvidePlayerPlaybackPositionSaverConfigFactory create(
      PlayerPauseAdModule module,
      Provider<ReferenceHolder<AppConfiguration>> appConfigHolderProvider) {
    return new PlayerPauseAdModule_ProvidePlayerPlaybackPositionSaverConfigFactory(module, appConfigHolderProvider);
  }

  public static PlayerPauseAdConfiguration providePlayerPlaybackPositionSaverConfig(
      PlayerPauseAdModule module, ReferenceHolder<AppConfiguration> appConfigHolder) {
    // Returns the module's result unchanged unless it is null, in which case NullPointerException
    // is thrown.
    return Preconditions.checkNotNullFromProvides(module.providePlayerPlaybackPositionSaverConfig(appConfigHolder));
  }
}
