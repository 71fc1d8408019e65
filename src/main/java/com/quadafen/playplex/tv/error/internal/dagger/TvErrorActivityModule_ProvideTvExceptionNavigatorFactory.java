/*
 * Supplies the TvErrorNavigator for the TV error screen from the Activity, an
 * ActivityLifecycleExceptionWatcher and a TvLaunchIntentProvider, delegating construction to
 * TvErrorActivityModule.provideTvExceptionNavigator. get() resolves the three providers on each
 * call, and the static helper turns a null module result into an exception. The navigator it
 * yields is one of the four inputs to the ActionMenuBehaviorFactory factory.
 */
package com.quadafen.playplex.tv.error.internal.dagger;

import android.app.Activity;

import com.quadafen.playplex.error.ActivityLifecycleExceptionWatcher;
import com.quadafen.playplex.tv.common.config.TvLaunchIntentProvider;
import com.quadafen.playplex.tv.error.TvErrorNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvErrorActivityModule_ProvideTvExceptionNavigatorFactory implements Factory<TvErrorNavigator> {
  private final TvErrorActivityModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ActivityLifecycleExceptionWatcher> activityLifecycleExceptionWatcherProvider;

  private final Provider<TvLaunchIntentProvider> launchIntentProvider;

  public TvErrorActivityModule_ProvideTvExceptionNavigatorFactory(TvErrorActivityModule module,
      Provider<Activity> activityProvider,
      Provider<ActivityLifecycleExceptionWatcher> activityLifecycleExceptionWatcherProvider,
      Provider<TvLaunchIntentProvider> launchIntentProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.activityLifecycleExceptionWatcherProvider = activityLifecycleExceptionWatcherProvider;
    this.launchIntentProvider = launchIntentProvider;
  }

  @Override
  public TvErrorNavigator get() {
    // Providers are resolved in the order activity, exception watcher, then launch intent
    // provider. Since nothing is cached here, a new navigator is built per call unless the module
    // or the providers reuse instances.
    return provideTvExceptionNavigator(module, activityProvider.get(), activityLifecycleExceptionWatcherProvider.get(), launchIntentProvider.get());
  }

  public static TvErrorActivityModule_ProvideTvExceptionNavigatorFactory create(
      TvErrorActivityModule module, Provider<Activity> activityProvider,
      Provider<ActivityLifecycleExceptionWatcher> activityLifecycleExceptionWatcherProvider,
      Provider<TvLaunchIntentProvider> launchIntentProvider) {
    return new TvErrorActivityModule_ProvideTvExceptionNavigatorFactory(module, activityProvider, activityLifecycleExceptionWatcherProvider, launchIntentProvider);
  }

  public static TvErrorNavigator provideTvExceptionNavigator(TvErrorActivityModule module,
      Activity activity, ActivityLifecycleExceptionWatcher activityLifecycleExceptionWatcher,
      TvLaunchIntentProvider launchIntentProvider) {
    // A null navigator from the module raises a NullPointerException here instead of reaching the
    // behavior factory.
    return Preconditions.checkNotNullFromProvides(module.provideTvExceptionNavigator(activity, activityLifecycleExceptionWatcher, launchIntentProvider));
  }
}
