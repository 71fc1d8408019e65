/*
 * Gets the optional dev-settings navigator for the activity component by delegating to the
 * module's instance method. Each get() resolves both providers again, then passes the results to
 * that method. The static method lets a component call the module directly without a factory
 * object. Unlike the sibling factories, its result passes through no not-null check.
 */
package com.ralleria.playplex.tv.dev.settings.api;

import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettingsNavigator;
import com.ralleria.android.neutron.modulesapi.settings.DevSettingsNavigator;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the @Optional DevSettingsNavigator from the module's instance method: null when the
 * features config hides the developer settings, so it is not checked for null.
 */
public final class TvDevSettingsActivityModule_ProvideDevSettingsNavigatorFactory implements Factory<DevSettingsNavigator> {
  /**
   * The module instance whose method builds the navigator.
   */
  private final TvDevSettingsActivityModule module;

  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  private final Provider<TvDevSettingsNavigator> tvDevSettingsNavigatorProvider;

  public TvDevSettingsActivityModule_ProvideDevSettingsNavigatorFactory(TvDevSettingsActivityModule module,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<TvDevSettingsNavigator> tvDevSettingsNavigatorProvider) {
    this.module = module;
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
    this.tvDevSettingsNavigatorProvider = tvDevSettingsNavigatorProvider;
  }

  @Override
  public DevSettingsNavigator get() {
    // Both providers are resolved before the module method runs, so a TvDevSettingsNavigator is
    // obtained on every call, whatever the method then returns.
    return provideDevSettingsNavigator(module, tvFeaturesConfigProvider.get(), tvDevSettingsNavigatorProvider.get());
  }

  /**
   * Wraps the given module and providers; nothing is resolved until get().
   */
  public static TvDevSettingsActivityModule_ProvideDevSettingsNavigatorFactory create(
      TvDevSettingsActivityModule module, Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<TvDevSettingsNavigator> tvDevSettingsNavigatorProvider) {
    return new TvDevSettingsActivityModule_ProvideDevSettingsNavigatorFactory(module, tvFeaturesConfigProvider,
        tvDevSettingsNavigatorProvider);
  }

  public static DevSettingsNavigator provideDevSettingsNavigator(TvDevSettingsActivityModule instance,
      TvFeaturesConfig tvFeaturesConfig, TvDevSettingsNavigator tvDevSettingsNavigator) {
    // The module's result is returned as is.
    return instance.provideDevSettingsNavigator(tvFeaturesConfig, tvDevSettingsNavigator);
  }
}
