/*
 * Builds CompoundTvFeaturesConfig objects for Dagger from ten dependencies: TV and app
 * configuration, local app config, hardware and Android version info, and four developer-settings
 * objects. Each is held as a Provider and resolved only when get() runs, then passed positionally
 * to newInstance, which calls the constructor. The constructor, create and newInstance all list
 * the ten types in the same order, and because every type differs, a misordered argument fails to
 * compile.
 */
package com.ralleria.android.neutron.tv.config;

import com.sybenia.shared.android.device.AndroidVersions;
import com.sybenia.shared.android.device.HardwareConfig;
import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.config.dev.ChannelsDevSettings;
import com.quadafen.playplex.config.dev.TvAccountDevSettings;
import com.quadafen.playplex.config.dev.TvAppSearchDevSettings;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;
import com.quadafen.playplex.settings.dev.DevSettings;
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompoundTvFeaturesConfig_Factory implements Factory<CompoundTvFeaturesConfig> {
  private final Provider<TvConfig> tvConfigProvider;

  /**
   * Holds a provider of a ReferenceHolder wrapper rather than of AppConfiguration itself, so the
   * built config receives the holder and not a resolved AppConfiguration value.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider;

  private final Provider<AppLocalConfig> localConfigProvider;

  private final Provider<HardwareConfig> hardwareConfigProvider;

  private final Provider<AndroidVersions> androidVersionsProvider;

  /**
   * General DevSettings is a separate binding from the three TV-specific settings providers that
   * follow, and each is resolved independently.
   */
  private final Provider<DevSettings> devSettingsProvider;

  private final Provider<TvDevSettings> tvDevSettingsProvider;

  private final Provider<ChannelsDevSettings> channelsDevSettingsProvider;

  private final Provider<TvAccountDevSettings> tvAccountDevSettingsProvider;

  private final Provider<TvAppSearchDevSettings> appSearchDevSettingsProvider;

  public CompoundTvFeaturesConfig_Factory(Provider<TvConfig> tvConfigProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider,
      Provider<AppLocalConfig> localConfigProvider,
      Provider<HardwareConfig> hardwareConfigProvider,
      Provider<AndroidVersions> androidVersionsProvider,
      Provider<DevSettings> devSettingsProvider, Provider<TvDevSettings> tvDevSettingsProvider,
      Provider<ChannelsDevSettings> channelsDevSettingsProvider,
      Provider<TvAccountDevSettings> tvAccountDevSettingsProvider,
      Provider<TvAppSearchDevSettings> appSearchDevSettingsProvider) {
    // Only stores the providers without calling them, so constructing the factory creates none of
    // the dependencies; that first happens in get().
    this.tvConfigProvider = tvConfigProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.localConfigProvider = localConfigProvider;
    this.hardwareConfigProvider = hardwareConfigProvider;
    this.androidVersionsProvider = androidVersionsProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.tvDevSettingsProvider = tvDevSettingsProvider;
    this.channelsDevSettingsProvider = channelsDevSettingsProvider;
    this.tvAccountDevSettingsProvider = tvAccountDevSettingsProvider;
    this.appSearchDevSettingsProvider = appSearchDevSettingsProvider;
  }

  @Override
  public CompoundTvFeaturesConfig get() {
    // Resolves all ten providers in field order before constructing; if any provider throws, no
    // CompoundTvFeaturesConfig is created, and each successful call builds a new instance.
    return newInstance(tvConfigProvider.get(), appConfigurationProvider.get(), localConfigProvider.get(), hardwareConfigProvider.get(), androidVersionsProvider.get(), devSettingsProvider.get(), tvDevSettingsProvider.get(), channelsDevSettingsProvider.get(), tvAccountDevSettingsProvider.get(), appSearchDevSettingsProvider.get());
  }

  /**
   * Equivalent to calling the constructor, giving a static way to build the factory from the same
   * ten providers.
   */
  public static CompoundTvFeaturesConfig_Factory create(Provider<TvConfig> tvConfigProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider,
      Provider<AppLocalConfig> localConfigProvider,
      Provider<HardwareConfig> hardwareConfigProvider,
      Provider<AndroidVersions> androidVersionsProvider,
      Provider<DevSettings> devSettingsProvider, Provider<TvDevSettings> tvDevSettingsProvider,
      Provider<ChannelsDevSettings> channelsDevSettingsProvider,
      Provider<TvAccountDevSettings> tvAccountDevSettingsProvider,
      Provider<TvAppSearchDevSettings> appSearchDevSettingsProvider) {
    return new CompoundTvFeaturesConfig_Factory(tvConfigProvider, appConfigurationProvider, localConfigProvider, hardwareConfigProvider, androidVersionsProvider, devSettingsProvider, tvDevSettingsProvider, channelsDevSettingsProvider, tvAccountDevSettingsProvider, appSearchDevSettingsProvider);
  }

  /**
   * Takes already-resolved values, so a caller that holds instances can build the config without
   * providers; the arguments reach the constructor unchanged and in the same order.
   */
  public static CompoundTvFeaturesConfig newInstance(TvConfig tvConfig,
      ReferenceHolder<AppConfiguration> appConfigurationHolder, AppLocalConfig localConfig,
      HardwareConfig hardwareConfig, AndroidVersions androidVersions, DevSettings devSettings,
      TvDevSettings tvDevSettings, ChannelsDevSettings channelsDevSettings,
      TvAccountDevSettings tvAccountDevSettings, TvAppSearchDevSettings appSearchDevSettings) {
    return new CompoundTvFeaturesConfig(tvConfig, appConfigurationHolder, localConfig, hardwareConfig, androidVersions, devSettings, tvDevSettings, channelsDevSettings, tvAccountDevSettings, appSearchDevSettings);
  }
}
