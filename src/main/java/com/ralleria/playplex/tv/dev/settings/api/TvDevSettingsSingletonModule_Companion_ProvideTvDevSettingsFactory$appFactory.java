/*
 * Builds the TvDevSettingsFactory by calling the companion object's internal provider method. Each
 * get() first resolves the Context and DebugTvDevSettings providers, then calls the static method.
 * That method passes the result through Dagger's not-null check. Nothing is cached, so any
 * single-instance guarantee must come from scoping in the component.
 */
package com.ralleria.playplex.tv.dev.settings.api;

import android.content.Context;

import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettingsFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the dev settings factory through the module's internal provider (its JVM name carries
 * the Kotlin module's suffix); both providers are read on every get().
 */
public final class TvDevSettingsSingletonModule_Companion_ProvideTvDevSettingsFactory$appFactory implements Factory<TvDevSettingsFactory> {
  /**
   * Resolved again on each get().
   */
  private final Provider<Context> contextProvider;

  /**
   * Resolved again on each get(), alongside the context.
   */
  private final Provider<DebugTvDevSettings> debugTvDevSettingsProvider;

  public TvDevSettingsSingletonModule_Companion_ProvideTvDevSettingsFactory$appFactory(
      Provider<Context> contextProvider, Provider<DebugTvDevSettings> debugTvDevSettingsProvider) {
    this.contextProvider = contextProvider;
    this.debugTvDevSettingsProvider = debugTvDevSettingsProvider;
  }

  @Override
  public TvDevSettingsFactory get() {
    // Both providers are resolved before the module runs.
    return provideTvDevSettingsFactory$app(contextProvider.get(), debugTvDevSettingsProvider.get());
  }

  /**
   * Stores the providers only; nothing is built until get().
   */
  public static TvDevSettingsSingletonModule_Companion_ProvideTvDevSettingsFactory$appFactory create(
      Provider<Context> contextProvider, Provider<DebugTvDevSettings> debugTvDevSettingsProvider) {
    return new TvDevSettingsSingletonModule_Companion_ProvideTvDevSettingsFactory$appFactory(contextProvider, debugTvDevSettingsProvider);
  }

  public static TvDevSettingsFactory provideTvDevSettingsFactory$app(Context context,
      DebugTvDevSettings debugTvDevSettings) {
    // The companion method builds the factory; a null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(TvDevSettingsSingletonModule.Companion.provideTvDevSettingsFactory$app(context, debugTvDevSettings));
  }
}
