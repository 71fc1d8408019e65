/*
 * Supplies ContentGridFactory instances by combining four providers: the TV features config,
 * Android Resources, a ContentGridViewModelFactory and a FeatureFlagValueProvider. The providers
 * are held in final fields set once in the constructor. get() resolves them in declaration order
 * and forwards the values to newInstance, which performs the actual construction. create() is a
 * static wrapper over the constructor, for callers that build the graph without calling new.
 */
package com.quadafen.playplex.tv.ui.search.internal.util;

import android.content.res.Resources;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentGridFactory_Factory implements Factory<ContentGridFactory> {
  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ContentGridViewModelFactory> contentGridViewModelFactoryProvider;

  /**
   * The field holds a Provider of FeatureFlagValueProvider, not the flag source itself; the flag
   * source is only obtained when get() calls it.
   */
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public ContentGridFactory_Factory(Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<Resources> resourcesProvider,
      Provider<ContentGridViewModelFactory> contentGridViewModelFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
    this.resourcesProvider = resourcesProvider;
    this.contentGridViewModelFactoryProvider = contentGridViewModelFactoryProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public ContentGridFactory get() {
    // The providers are resolved left to right, so if one of them throws, the later ones are never
    // asked and no ContentGridFactory is built.
    return newInstance(tvFeaturesConfigProvider.get(), resourcesProvider.get(), contentGridViewModelFactoryProvider.get(), featureFlagValueProvider.get());
  }

  public static ContentGridFactory_Factory create(
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider, Provider<Resources> resourcesProvider,
      Provider<ContentGridViewModelFactory> contentGridViewModelFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new ContentGridFactory_Factory(tvFeaturesConfigProvider, resourcesProvider, contentGridViewModelFactoryProvider, featureFlagValueProvider);
  }

  /**
   * Both get() and direct callers construct through this method, so any change to
   * ContentGridFactory's constructor signature only has to be matched here.
   */
  public static ContentGridFactory newInstance(TvFeaturesConfig tvFeaturesConfig,
      Resources resources, ContentGridViewModelFactory contentGridViewModelFactory,
      FeatureFlagValueProvider featureFlagValueProvider) {
    return new ContentGridFactory(tvFeaturesConfig, resources, contentGridViewModelFactory, featureFlagValueProvider);
  }
}
