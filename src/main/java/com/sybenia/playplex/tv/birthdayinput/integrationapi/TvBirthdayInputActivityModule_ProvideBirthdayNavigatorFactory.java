/*
 * Supplies a TvBirthdayInputNavigator by taking a FragmentActivity from the injected provider and
 * passing it to the module's provideBirthdayNavigator method. Every get call asks the provider for
 * the activity again, so the navigator is built for whatever activity the provider gives at that
 * moment.
 */
package com.sybenia.playplex.tv.birthdayinput.integrationapi;

import androidx.fragment.app.FragmentActivity;

import com.sybenia.playplex.tv.modulesapi.birthdayinput.TvBirthdayInputNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvBirthdayInputActivityModule_ProvideBirthdayNavigatorFactory implements Factory<TvBirthdayInputNavigator> {
  private final TvBirthdayInputActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  public TvBirthdayInputActivityModule_ProvideBirthdayNavigatorFactory(
      TvBirthdayInputActivityModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TvBirthdayInputNavigator get() {
    // The activity is read here rather than in the constructor, so the factory can be created
    // before any activity is available.
    return provideBirthdayNavigator(module, activityProvider.get());
  }

  public static TvBirthdayInputActivityModule_ProvideBirthdayNavigatorFactory create(
      TvBirthdayInputActivityModule module, Provider<FragmentActivity> activityProvider) {
    return new TvBirthdayInputActivityModule_ProvideBirthdayNavigatorFactory(module, activityProvider);
  }

  public static TvBirthdayInputNavigator provideBirthdayNavigator(
      TvBirthdayInputActivityModule instance, FragmentActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideBirthdayNavigator(activity));
  }
}
