/*
 * Creates a NavigationMapper from an Android Context and the TV features config, fetching both
 * from providers on every get.
 */
package com.quadafen.playplex.tv.hub.internal.navigation.topmenu;

import android.content.Context;

import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationMapper_Factory implements Factory<NavigationMapper> {
  /**
   * Which Context arrives depends on the binding behind this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  public NavigationMapper_Factory(Provider<Context> contextProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider) {
    this.contextProvider = contextProvider;
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
  }

  @Override
  public NavigationMapper get() {
    // The Context is read before the config; nothing is cached, so each call allocates a new
    // mapper.
    return newInstance(contextProvider.get(), tvFeaturesConfigProvider.get());
  }

  public static NavigationMapper_Factory create(Provider<Context> contextProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider) {
    return new NavigationMapper_Factory(contextProvider, tvFeaturesConfigProvider);
  }

  public static NavigationMapper newInstance(Context context, TvFeaturesConfig tvFeaturesConfig) {
    // For callers that already hold both dependencies.
    return new NavigationMapper(context, tvFeaturesConfig);
  }
}
