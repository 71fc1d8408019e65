/*
 * Assembles a TvVoiceControlsConfig from Android Resources, the voice controls dev settings and
 * the app build config, each taken from a Dagger provider. The constructor and create() only store
 * the providers. get() resolves them and forwards the three values in resources, dev settings,
 * build config order to newInstance, and from there to the config's constructor.
 */
package com.quadafen.playplex.tv.media.session.config;

import android.content.res.Resources;

import com.ralleria.android.neutron.commons.configuration.AppBuildConfig;
import com.quadafen.playplex.config.dev.TvVoiceControlsDevSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvVoiceControlsConfig_Factory implements Factory<TvVoiceControlsConfig> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<TvVoiceControlsDevSettings> devSettingsProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  public TvVoiceControlsConfig_Factory(Provider<Resources> resourcesProvider,
      Provider<TvVoiceControlsDevSettings> devSettingsProvider,
      Provider<AppBuildConfig> buildConfigProvider) {
    this.resourcesProvider = resourcesProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public TvVoiceControlsConfig get() {
    // Each get() builds a separate config object from the current provider values; nothing here
    // keeps the previous one.
    return newInstance(resourcesProvider.get(), devSettingsProvider.get(), buildConfigProvider.get());
  }

  public static TvVoiceControlsConfig_Factory create(Provider<Resources> resourcesProvider,
      Provider<TvVoiceControlsDevSettings> devSettingsProvider,
      Provider<AppBuildConfig> buildConfigProvider) {
    return new TvVoiceControlsConfig_Factory(resourcesProvider, devSettingsProvider, buildConfigProvider);
  }

  public static TvVoiceControlsConfig newInstance(Resources resources,
      TvVoiceControlsDevSettings devSettings, AppBuildConfig buildConfig) {
    return new TvVoiceControlsConfig(resources, devSettings, buildConfig);
  }
}
