/*
 * Builds NeutronTvCrashReporting for dependency injection from three providers held by the
 * factory. The constructor or create() only stores the providers. Each get() pulls one value from
 * each provider, in the order exception handler, lifecycle exception watcher, error intent
 * factory, and passes them to newInstance(). newInstance() calls the constructor directly. Nothing
 * is cached, so every get() yields a new NeutronTvCrashReporting.
 */
package com.ralleria.android.neutron.tv.exceptions;

import com.quadafen.playplex.error.ActivityLifecycleExceptionWatcher;
import com.quadafen.playplex.tv.modulesapi.error.TvErrorIntentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeutronTvCrashReporting_Factory implements Factory<NeutronTvCrashReporting> {
  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<ActivityLifecycleExceptionWatcher> activityLifecycleExceptionWatcherProvider;

  private final Provider<TvErrorIntentFactory> tvErrorIntentFactoryProvider;

  public NeutronTvCrashReporting_Factory(
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<ActivityLifecycleExceptionWatcher> activityLifecycleExceptionWatcherProvider,
      Provider<TvErrorIntentFactory> tvErrorIntentFactoryProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.activityLifecycleExceptionWatcherProvider = activityLifecycleExceptionWatcherProvider;
    this.tvErrorIntentFactoryProvider = tvErrorIntentFactoryProvider;
  }

  /**
   * Provider values are fetched on every call, not at construction, so whether the three
   * dependencies are shared between results depends on how the supplied providers are scoped.
   */
  @Override
  public NeutronTvCrashReporting get() {
    return newInstance(
        exceptionHandlerProvider.get(),
        activityLifecycleExceptionWatcherProvider.get(),
        tvErrorIntentFactoryProvider.get());
  }

  public static NeutronTvCrashReporting_Factory create(
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<ActivityLifecycleExceptionWatcher> activityLifecycleExceptionWatcherProvider,
      Provider<TvErrorIntentFactory> tvErrorIntentFactoryProvider) {
    return new NeutronTvCrashReporting_Factory(exceptionHandlerProvider, activityLifecycleExceptionWatcherProvider, tvErrorIntentFactoryProvider);
  }

  public static NeutronTvCrashReporting newInstance(ExceptionHandler exceptionHandler,
      ActivityLifecycleExceptionWatcher activityLifecycleExceptionWatcher,
      TvErrorIntentFactory tvErrorIntentFactory) {
    return new NeutronTvCrashReporting(exceptionHandler, activityLifecycleExceptionWatcher, tvErrorIntentFactory);
  }
}
