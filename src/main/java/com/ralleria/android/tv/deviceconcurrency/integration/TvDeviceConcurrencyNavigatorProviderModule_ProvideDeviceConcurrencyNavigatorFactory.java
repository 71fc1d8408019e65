/*
 * Supplies a TvDeviceConcurrencyNavigator by delegating to the module's own
 * provideDeviceConcurrencyNavigator method. The constructor only stores the module and two
 * providers. Each get() pulls a FragmentActivity and a NavIdParamUpdater from those providers and
 * passes them, with the module, to the static provideDeviceConcurrencyNavigator, which rejects a
 * null result. The static create and provideDeviceConcurrencyNavigator methods let callers build
 * the factory, or obtain a navigator from already resolved values, without a factory instance.
 */
package com.ralleria.android.tv.deviceconcurrency.integration;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.quadafen.playplex.tv.modulesapi.deviceconcurrency.TvDeviceConcurrencyNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvDeviceConcurrencyNavigatorProviderModule_ProvideDeviceConcurrencyNavigatorFactory implements Factory<TvDeviceConcurrencyNavigator> {
  private final TvDeviceConcurrencyNavigatorProviderModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  public TvDeviceConcurrencyNavigatorProviderModule_ProvideDeviceConcurrencyNavigatorFactory(
      TvDeviceConcurrencyNavigatorProviderModule module, Provider<FragmentActivity> activityProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
  }

  @Override
  public TvDeviceConcurrencyNavigator get() {
    // The providers are read on every get() rather than once in the constructor, so the activity
    // and updater are resolved per request.
    return provideDeviceConcurrencyNavigator(module, activityProvider.get(), navIdParamUpdaterProvider.get());
  }

  public static TvDeviceConcurrencyNavigatorProviderModule_ProvideDeviceConcurrencyNavigatorFactory create(
      TvDeviceConcurrencyNavigatorProviderModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider) {
    return new TvDeviceConcurrencyNavigatorProviderModule_ProvideDeviceConcurrencyNavigatorFactory(module, activityProvider, navIdParamUpdaterProvider);
  }

  public static TvDeviceConcurrencyNavigator provideDeviceConcurrencyNavigator(
      TvDeviceConcurrencyNavigatorProviderModule module, FragmentActivity activity,
      NavIdParamUpdater navIdParamUpdater) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null navigator never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideDeviceConcurrencyNavigator(activity, navIdParamUpdater));
  }
}
