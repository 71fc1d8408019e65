/*
 * Builds ContentCollectionGridFactory instances for Dagger from three providers: resources, a
 * content-grid view-model factory and a feature-flag provider. On each get call it pulls a value
 * from every provider and passes them to newInstance. Nothing is cached here, so whether instances
 * are shared depends on how the providers are scoped. create is the static entry used for wiring,
 * and newInstance lets callers construct the object directly from values they already hold.
 */
package com.sybenia.playplex.tv.containerdetail.internal;

import android.content.res.Resources;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentCollectionGridFactory_Factory implements Factory<ContentCollectionGridFactory> {
  // The providers are stored rather than resolved, so no dependency is looked up until get is
  // called.
  private final Provider<Resources> resourcesProvider;

  private final Provider<ContentGridViewModelFactory> contentGridViewModelFactoryProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public ContentCollectionGridFactory_Factory(Provider<Resources> resourcesProvider,
      Provider<ContentGridViewModelFactory> contentGridViewModelFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.resourcesProvider = resourcesProvider;
    this.contentGridViewModelFactoryProvider = contentGridViewModelFactoryProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public ContentCollectionGridFactory get() {
    // Providers are queried in constructor-parameter order (resources, grid view-model factory,
    // then feature flags), and that order must match newInstance's signature.
    return newInstance(resourcesProvider.get(), contentGridViewModelFactoryProvider.get(), featureFlagValueProvider.get());
  }

  public static ContentCollectionGridFactory_Factory create(Provider<Resources> resourcesProvider,
      Provider<ContentGridViewModelFactory> contentGridViewModelFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new ContentCollectionGridFactory_Factory(resourcesProvider, contentGridViewModelFactoryProvider, featureFlagValueProvider);
  }

  public static ContentCollectionGridFactory newInstance(Resources resources,
      ContentGridViewModelFactory contentGridViewModelFactory,
      FeatureFlagValueProvider featureFlagValueProvider) {
    return new ContentCollectionGridFactory(resources, contentGridViewModelFactory, featureFlagValueProvider);
  }
}
