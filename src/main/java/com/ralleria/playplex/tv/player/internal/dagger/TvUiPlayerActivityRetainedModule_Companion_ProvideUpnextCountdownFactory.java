/*
 * Builds an UpNextCountdownProvider from a TvPlayer and a ReferenceHolder of AppConfiguration
 * through TvUiPlayerActivityRetainedModule.Companion.provideUpnextCountdown. get resolves the
 * TvPlayer before the holder and forwards both. The static method checks that the result is not
 * null.
 */
package com.ralleria.playplex.tv.player.internal.dagger;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.UpNextCountdownProvider;
import com.ralleria.playplex.tv.modulesapi.videoplayer.TvPlayer;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvUiPlayerActivityRetainedModule_Companion_ProvideUpnextCountdownFactory implements Factory<UpNextCountdownProvider> {
  private final Provider<TvPlayer> tvPlayerProvider;

  /**
   * The holder is passed on as is; this class never reads the AppConfiguration inside it.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public TvUiPlayerActivityRetainedModule_Companion_ProvideUpnextCountdownFactory(
      Provider<TvPlayer> tvPlayerProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.tvPlayerProvider = tvPlayerProvider;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  @Override
  public UpNextCountdownProvider get() {
    // Each call resolves both Providers again and calls the module again; no result is kept here.
    return provideUpnextCountdown(tvPlayerProvider.get(), appConfigurationHolderProvider.get());
  }

  public static TvUiPlayerActivityRetainedModule_Companion_ProvideUpnextCountdownFactory create(
      Provider<TvPlayer> tvPlayerProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new TvUiPlayerActivityRetainedModule_Companion_ProvideUpnextCountdownFactory(tvPlayerProvider, appConfigurationHolderProvider);
  }

  public static UpNextCountdownProvider provideUpnextCountdown(TvPlayer tvPlayer,
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    // A null from the module surfaces as a NullPointerException instead of a null
    // UpNextCountdownProvider.
    return Preconditions.checkNotNullFromProvides(TvUiPlayerActivityRetainedModule.Companion.provideUpnextCountdown(tvPlayer, appConfigurationHolder));
  }
}
