/*
 * Turns the companion's provideDevSettings into a Factory that keeps only a TvDevSettings provider
 * and no module reference. The static helper hands the TvDevSettings to the companion, which casts
 * it to DevSettings; an object that is not a DevSettings throws ClassCastException there, before
 * checkNotNullFromProvides is reached. The result is the same object, seen through the other
 * interface.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.quadafen.playplex.settings.dev.DevSettings;
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the TV dev settings as the playplex DevSettings; the TvDevSettings provider is read on
 * every get().
 */
public final class NeutronPlayplexLegacyAppModule_Companion_ProvideDevSettingsFactory implements Factory<DevSettings> {
  private final Provider<TvDevSettings> tvDevSettingsProvider;

  public NeutronPlayplexLegacyAppModule_Companion_ProvideDevSettingsFactory(
      Provider<TvDevSettings> tvDevSettingsProvider) {
    this.tvDevSettingsProvider = tvDevSettingsProvider;
  }

  @Override
  public DevSettings get() {
    return provideDevSettings(tvDevSettingsProvider.get());
  }

  public static NeutronPlayplexLegacyAppModule_Companion_ProvideDevSettingsFactory create(
      Provider<TvDevSettings> tvDevSettingsProvider) {
    return new NeutronPlayplexLegacyAppModule_Companion_ProvideDevSettingsFactory(tvDevSettingsProvider);
  }

  public static DevSettings provideDevSettings(TvDevSettings tvDevSettings) {
    return Preconditions.checkNotNullFromProvides(NeutronPlayplexLegacyAppModule.Companion.provideDevSettings(tvDevSettings));
  }
}
