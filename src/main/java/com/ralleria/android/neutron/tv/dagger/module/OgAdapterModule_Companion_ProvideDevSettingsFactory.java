/*
 * Dagger factory that produces TvDevSettings by handing the AppLocalConfig and a
 * TvDevSettingsFactory to OgAdapterModule.Companion.
 */
package com.ralleria.android.neutron.tv.dagger.module;

import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettings;
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettingsFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OgAdapterModule_Companion_ProvideDevSettingsFactory implements Factory<TvDevSettings> {
  private final Provider<AppLocalConfig> appLocalConfigProvider;

  private final Provider<TvDevSettingsFactory> tvDevSettingsFactoryProvider;

  public OgAdapterModule_Companion_ProvideDevSettingsFactory(
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<TvDevSettingsFactory> tvDevSettingsFactoryProvider) {
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.tvDevSettingsFactoryProvider = tvDevSettingsFactoryProvider;
  }

  @Override
  public TvDevSettings get() {
    // Both inputs are resolved on each get, the config first, and no instance is kept between
    // calls.
    return provideDevSettings(appLocalConfigProvider.get(), tvDevSettingsFactoryProvider.get());
  }

  public static OgAdapterModule_Companion_ProvideDevSettingsFactory create(
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<TvDevSettingsFactory> tvDevSettingsFactoryProvider) {
    // Returns a new factory bound to the given providers. Those providers, not this class, decide
    // whether repeated get calls share instances.
    return new OgAdapterModule_Companion_ProvideDevSettingsFactory(appLocalConfigProvider, tvDevSettingsFactoryProvider);
  }

  public static TvDevSettings provideDevSettings(AppLocalConfig appLocalConfig,
      TvDevSettingsFactory tvDevSettingsFactory) {
    // A null TvDevSettings from the companion is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(OgAdapterModule.Companion.provideDevSettings(appLocalConfig, tvDevSettingsFactory));
  }
}
