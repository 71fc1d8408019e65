/*
 * Builds TvAppSearchConfig objects from three providers: Android Resources, the search dev
 * settings and the app build config. The static create method wraps the providers in a factory,
 * and get resolves them on each call. newInstance does the construction itself, so code that
 * already holds the three values can build the config without any providers.
 */
package com.quadafen.playplex.tv.device.search.integrationapi;

import android.content.res.Resources;

import com.ralleria.android.neutron.commons.configuration.AppBuildConfig;
import com.quadafen.playplex.config.dev.TvAppSearchDevSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvAppSearchConfig_Factory implements Factory<TvAppSearchConfig> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<TvAppSearchDevSettings> devSettingsProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  public TvAppSearchConfig_Factory(
      Provider<Resources> resourcesProvider,
      Provider<TvAppSearchDevSettings> devSettingsProvider,
      Provider<AppBuildConfig> buildConfigProvider) {
    this.resourcesProvider = resourcesProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public TvAppSearchConfig get() {
    // Every provider is asked again on each call, in argument order, and a new TvAppSearchConfig
    // is returned; this class caches no instance.
    return newInstance(resourcesProvider.get(), devSettingsProvider.get(), buildConfigProvider.get());
  }

  public static TvAppSearchConfig_Factory create(Provider<Resources> resourcesProvider,
      Provider<TvAppSearchDevSettings> devSettingsProvider,
      Provider<AppBuildConfig> buildConfigProvider) {
    return new TvAppSearchConfig_Factory(resourcesProvider, devSettingsProvider, buildConfigProvider);
  }

  public static TvAppSearchConfig newInstance(Resources resources,
      TvAppSearchDevSettings devSettings, AppBuildConfig buildConfig) {
    return new TvAppSearchConfig(resources, devSettings, buildConfig);
  }
}
