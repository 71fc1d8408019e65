/*
 * Creates TvAccountConfig objects for Dagger from three providers: Android Resources,
 * TvAccountDevSettings and AppBuildConfig. Each get() reads one value from each provider and
 * passes them, in that order, to newInstance, which calls the constructor. create builds a factory
 * from the same three providers.
 */
package com.quadafen.playplex.tv.ui.account.integrationapi;

import android.content.res.Resources;

import com.ralleria.android.neutron.commons.configuration.AppBuildConfig;
import com.quadafen.playplex.config.dev.TvAccountDevSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvAccountConfig_Factory implements Factory<TvAccountConfig> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<TvAccountDevSettings> devSettingsProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  public TvAccountConfig_Factory(Provider<Resources> resourcesProvider,
      Provider<TvAccountDevSettings> devSettingsProvider,
      Provider<AppBuildConfig> buildConfigProvider) {
    this.resourcesProvider = resourcesProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public TvAccountConfig get() {
    // Providers are resolved here on each call, not at construction, so each config receives
    // whatever the providers return at that moment.
    return newInstance(resourcesProvider.get(), devSettingsProvider.get(), buildConfigProvider.get());
  }

  public static TvAccountConfig_Factory create(Provider<Resources> resourcesProvider,
      Provider<TvAccountDevSettings> devSettingsProvider,
      Provider<AppBuildConfig> buildConfigProvider) {
    return new TvAccountConfig_Factory(resourcesProvider, devSettingsProvider, buildConfigProvider);
  }

  public static TvAccountConfig newInstance(Resources resources, TvAccountDevSettings devSettings,
      AppBuildConfig buildConfig) {
    return new TvAccountConfig(resources, devSettings, buildConfig);
  }
}
