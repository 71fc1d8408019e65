/*
 * Builds ChannelsConfigProvider objects for Dagger from four providers: Android versions,
 * resources, channel dev settings and build config. Each get() takes one value from every
 * provider, in constructor order, and passes them to newInstance(). Nothing is cached here, so
 * each call returns a new ChannelsConfigProvider.
 */
package com.quadafen.playplex.channels.config;

import android.content.res.Resources;

import com.sybenia.shared.android.device.AndroidVersions;
import com.quadafen.playplex.config.dev.ChannelsDevSettings;
import com.quadafen.playplex.configuration.AppBuildConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelsConfigProvider_Factory implements Factory<ChannelsConfigProvider> {
  private final Provider<AndroidVersions> androidVersionsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ChannelsDevSettings> devSettingsProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  public ChannelsConfigProvider_Factory(Provider<AndroidVersions> androidVersionsProvider,
      Provider<Resources> resourcesProvider, Provider<ChannelsDevSettings> devSettingsProvider,
      Provider<AppBuildConfig> buildConfigProvider) {
    this.androidVersionsProvider = androidVersionsProvider;
    this.resourcesProvider = resourcesProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public ChannelsConfigProvider get() {
    // Values are fetched eagerly here rather than through a Lazy, so all four dependencies must be
    // available when the config provider is requested.
    return newInstance(androidVersionsProvider.get(), resourcesProvider.get(), devSettingsProvider.get(), buildConfigProvider.get());
  }

  public static ChannelsConfigProvider_Factory create(
      Provider<AndroidVersions> androidVersionsProvider, Provider<Resources> resourcesProvider,
      Provider<ChannelsDevSettings> devSettingsProvider,
      Provider<AppBuildConfig> buildConfigProvider) {
    return new ChannelsConfigProvider_Factory(androidVersionsProvider, resourcesProvider, devSettingsProvider, buildConfigProvider);
  }

  /**
   * Usable without providers when all four values are already at hand, and it calls the
   * constructor with no checks of its own.
   */
  public static ChannelsConfigProvider newInstance(AndroidVersions androidVersions,
      Resources resources, ChannelsDevSettings devSettings, AppBuildConfig buildConfig) {
    return new ChannelsConfigProvider(androidVersions, resources, devSettings, buildConfig);
  }
}
