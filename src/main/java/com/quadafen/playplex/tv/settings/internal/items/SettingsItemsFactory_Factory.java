/*
 * Builds SettingsItemsFactory objects for Dagger from three providers: developer settings, TV
 * feature configuration and a SettingsItemMapper. The providers are stored untouched and only get
 * reads them. It asks each one once, in that order, then passes the values to newInstance, so
 * every get yields a new SettingsItemsFactory.
 */
package com.quadafen.playplex.tv.settings.internal.items;

import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsItemsFactory_Factory implements Factory<SettingsItemsFactory> {
  private final Provider<TvDevSettings> tvDevSettingsProvider;

  private final Provider<TvFeaturesConfig> featuresConfigProvider;

  private final Provider<SettingsItemMapper> itemMapperProvider;

  public SettingsItemsFactory_Factory(Provider<TvDevSettings> tvDevSettingsProvider,
      Provider<TvFeaturesConfig> featuresConfigProvider,
      Provider<SettingsItemMapper> itemMapperProvider) {
    this.tvDevSettingsProvider = tvDevSettingsProvider;
    this.featuresConfigProvider = featuresConfigProvider;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public SettingsItemsFactory get() {
    return newInstance(tvDevSettingsProvider.get(), featuresConfigProvider.get(), itemMapperProvider.get());
  }

  public static SettingsItemsFactory_Factory create(
      Provider<TvDevSettings> tvDevSettingsProvider,
      Provider<TvFeaturesConfig> featuresConfigProvider,
      Provider<SettingsItemMapper> itemMapperProvider) {
    return new SettingsItemsFactory_Factory(tvDevSettingsProvider, featuresConfigProvider, itemMapperProvider);
  }

  /**
   * Lets a caller build the object from values already in hand, bypassing the providers. No
   * argument is checked, so nulls reach the constructor unchanged.
   */
  public static SettingsItemsFactory newInstance(TvDevSettings tvDevSettings,
      TvFeaturesConfig featuresConfig, SettingsItemMapper itemMapper) {
    return new SettingsItemsFactory(tvDevSettings, featuresConfig, itemMapper);
  }
}
