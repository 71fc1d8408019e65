/*
 * Builds FilterItemsFactory objects from three providers: Android Resources, feature-flag values
 * and a FilterItemMapper. get() resolves each provider once per call and hands the results to
 * newInstance(), which runs the constructor. create() builds the factory that holds the providers.
 */
package com.quadafen.playplex.tv.ui.search.internal.filters;

import android.content.res.Resources;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterItemsFactory_Factory implements Factory<FilterItemsFactory> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<FilterItemMapper> itemMapperProvider;

  /**
   * Only stores the providers, so nothing is resolved until get() runs.
   */
  public FilterItemsFactory_Factory(Provider<Resources> resourcesProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<FilterItemMapper> itemMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public FilterItemsFactory get() {
    // Queries the providers in the order resources, feature flags, mapper, which matches the
    // constructor's parameters.
    return newInstance(resourcesProvider.get(), featureFlagValueProvider.get(), itemMapperProvider.get());
  }

  public static FilterItemsFactory_Factory create(Provider<Resources> resourcesProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<FilterItemMapper> itemMapperProvider) {
    return new FilterItemsFactory_Factory(resourcesProvider, featureFlagValueProvider, itemMapperProvider);
  }

  /**
   * Lets callers that already hold the three values build the object without going through
   * providers.
   */
  public static FilterItemsFactory newInstance(Resources resources,
      FeatureFlagValueProvider featureFlagValueProvider, FilterItemMapper itemMapper) {
    return new FilterItemsFactory(resources, featureFlagValueProvider, itemMapper);
  }
}
