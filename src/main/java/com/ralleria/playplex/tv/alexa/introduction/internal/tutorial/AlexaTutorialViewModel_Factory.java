/*
 * Creates AlexaTutorialViewModel from Resources and TvFeaturesConfig. get resolves both providers
 * and hands them to newInstance, which calls the view model's constructor with the arguments in
 * the same order.
 */
package com.ralleria.playplex.tv.alexa.introduction.internal.tutorial;

import android.content.res.Resources;

import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlexaTutorialViewModel_Factory implements Factory<AlexaTutorialViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  public AlexaTutorialViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider) {
    this.resourcesProvider = resourcesProvider;
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
  }

  @Override
  public AlexaTutorialViewModel get() {
    // Resources is resolved before TvFeaturesConfig, and both are fetched again on every call. The
    // factory stores no view model, so each call produces a separate instance.
    return newInstance(resourcesProvider.get(), tvFeaturesConfigProvider.get());
  }

  public static AlexaTutorialViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider) {
    return new AlexaTutorialViewModel_Factory(resourcesProvider, tvFeaturesConfigProvider);
  }

  public static AlexaTutorialViewModel newInstance(Resources resources,
      TvFeaturesConfig tvFeaturesConfig) {
    return new AlexaTutorialViewModel(resources, tvFeaturesConfig);
  }
}
