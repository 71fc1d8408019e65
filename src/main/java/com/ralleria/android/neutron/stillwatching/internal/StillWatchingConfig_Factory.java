/*
 * Builds StillWatchingConfig objects for Dagger. get() pulls a StillWatchingDevSettings and a
 * ReferenceHolder of AppConfiguration from the two stored providers and hands them to newInstance,
 * which calls the constructor. create() is the static entry point that wraps the two providers.
 * Each get() call asks both providers again, so whether the settings or configuration holder are
 * shared depends on how those providers are scoped.
 */
package com.ralleria.android.neutron.stillwatching.internal;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.devsettings.StillWatchingDevSettings;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StillWatchingConfig_Factory implements Factory<StillWatchingConfig> {
  private final Provider<StillWatchingDevSettings> devSettingsProvider;

  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider;

  public StillWatchingConfig_Factory(Provider<StillWatchingDevSettings> devSettingsProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider) {
    this.devSettingsProvider = devSettingsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public StillWatchingConfig get() {
    // Providers are resolved in constructor argument order: dev settings first, then the
    // configuration holder.
    return newInstance(devSettingsProvider.get(), appConfigurationProvider.get());
  }

  public static StillWatchingConfig_Factory create(
      Provider<StillWatchingDevSettings> devSettingsProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider) {
    return new StillWatchingConfig_Factory(devSettingsProvider, appConfigurationProvider);
  }

  public static StillWatchingConfig newInstance(StillWatchingDevSettings devSettings,
      ReferenceHolder<AppConfiguration> appConfiguration) {
    return new StillWatchingConfig(devSettings, appConfiguration);
  }
}
