/*
 * Builds DebugTvDevSettingsImpl from three dependencies. get calls the toaster, application
 * context and flavor config providers in that order and passes the results to the constructor, so
 * each get returns a new instance.
 */
package com.ralleria.playplex.tv.dev.settings.internal;

import android.content.Context;

import com.sybenia.shared.android.ui.Toaster;
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugTvDevSettingsImpl_Factory implements Factory<DebugTvDevSettingsImpl> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<FlavorConfig> flavorConfigProvider;

  /**
   * The providers are only stored here; each dependency is resolved again at every get.
   */
  public DebugTvDevSettingsImpl_Factory(Provider<Toaster> toasterProvider,
      Provider<Context> appContextProvider, Provider<FlavorConfig> flavorConfigProvider) {
    this.toasterProvider = toasterProvider;
    this.appContextProvider = appContextProvider;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public DebugTvDevSettingsImpl get() {
    return newInstance(toasterProvider.get(), appContextProvider.get(), flavorConfigProvider.get());
  }

  public static DebugTvDevSettingsImpl_Factory create(Provider<Toaster> toasterProvider,
      Provider<Context> appContextProvider, Provider<FlavorConfig> flavorConfigProvider) {
    return new DebugTvDevSettingsImpl_Factory(toasterProvider, appContextProvider, flavorConfigProvider);
  }

  /**
   * The arguments follow the DebugTvDevSettingsImpl constructor order: toaster, app context,
   * flavor config.
   */
  public static DebugTvDevSettingsImpl newInstance(Toaster toaster, Context appContext,
      FlavorConfig flavorConfig) {
    return new DebugTvDevSettingsImpl(toaster, appContext, flavorConfig);
  }
}
