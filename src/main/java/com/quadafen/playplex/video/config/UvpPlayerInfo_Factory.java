/*
 * Supplies UvpPlayerInfo objects. At get time it resolves a holder of the app configuration and
 * the TV developer settings, then passes both to newInstance, the one place the constructor is
 * called.
 */
package com.quadafen.playplex.video.config;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UvpPlayerInfo_Factory implements Factory<UvpPlayerInfo> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<TvDevSettings> tvDevSettingsProvider;

  public UvpPlayerInfo_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<TvDevSettings> tvDevSettingsProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.tvDevSettingsProvider = tvDevSettingsProvider;
  }

  @Override
  public UvpPlayerInfo get() {
    // Each call resolves both providers again, the configuration holder first, and builds a fresh
    // UvpPlayerInfo. The holder itself is passed, not the AppConfiguration it wraps.
    return newInstance(appConfigurationHolderProvider.get(), tvDevSettingsProvider.get());
  }

  public static UvpPlayerInfo_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<TvDevSettings> tvDevSettingsProvider) {
    return new UvpPlayerInfo_Factory(appConfigurationHolderProvider, tvDevSettingsProvider);
  }

  public static UvpPlayerInfo newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder, TvDevSettings tvDevSettings) {
    return new UvpPlayerInfo(appConfigurationHolder, tvDevSettings);
  }
}
