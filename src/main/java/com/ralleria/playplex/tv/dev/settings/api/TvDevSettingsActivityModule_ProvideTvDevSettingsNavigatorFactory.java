/*
 * Builds TvDevSettingsNavigator from the module's instance method. Each get() reads the current
 * Activity from its provider and passes it through the static method, which refuses a null result.
 */
package com.ralleria.playplex.tv.dev.settings.api;

import android.app.Activity;
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettingsNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Supplies TvDevSettingsNavigator from the module's instance method for the activity it is given. */
public final class TvDevSettingsActivityModule_ProvideTvDevSettingsNavigatorFactory implements Factory<TvDevSettingsNavigator> {
  private final TvDevSettingsActivityModule module;

  /**
   * Read on every get(), so each call uses whatever activity the provider returns then.
   */
  private final Provider<Activity> activityProvider;

  public TvDevSettingsActivityModule_ProvideTvDevSettingsNavigatorFactory(TvDevSettingsActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TvDevSettingsNavigator get() {
    // No caching here; each call asks the module for a new navigator.
    return provideTvDevSettingsNavigator(module, activityProvider.get());
  }

  public static TvDevSettingsActivityModule_ProvideTvDevSettingsNavigatorFactory create(
      TvDevSettingsActivityModule module, Provider<Activity> activityProvider) {
    return new TvDevSettingsActivityModule_ProvideTvDevSettingsNavigatorFactory(module, activityProvider);
  }

  public static TvDevSettingsNavigator provideTvDevSettingsNavigator(TvDevSettingsActivityModule instance,
      Activity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideTvDevSettingsNavigator(activity));
  }
}
