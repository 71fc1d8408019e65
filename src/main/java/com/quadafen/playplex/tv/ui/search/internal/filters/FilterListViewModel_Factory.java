/*
 * Builds FilterListViewModel instances by resolving four dependencies: a FilterItemsFactory, the
 * search-screen reporter, the TV features config and a feature-flag value provider. The injector
 * keeps one factory made by create() and calls get() for each view model it needs. get() resolves
 * every provider once per call and delegates to newInstance(), the only place where the
 * constructor runs.
 */
package com.quadafen.playplex.tv.ui.search.internal.filters;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.quadafen.playplex.tv.ui.search.internal.reporter.SearchScreenReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterListViewModel_Factory implements Factory<FilterListViewModel> {
  private final Provider<FilterItemsFactory> itemsFactoryProvider;

  private final Provider<SearchScreenReporter> searchScreenReporterProvider;

  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  /**
   * Stores the providers without resolving them. Creating this factory never builds a dependency.
   */
  public FilterListViewModel_Factory(Provider<FilterItemsFactory> itemsFactoryProvider,
      Provider<SearchScreenReporter> searchScreenReporterProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.itemsFactoryProvider = itemsFactoryProvider;
    this.searchScreenReporterProvider = searchScreenReporterProvider;
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public FilterListViewModel get() {
    // Returns a new FilterListViewModel on every call. The four provider lookups happen in
    // constructor-argument order: items factory, reporter, features config, feature flags.
    return newInstance(itemsFactoryProvider.get(), searchScreenReporterProvider.get(), tvFeaturesConfigProvider.get(), featureFlagValueProvider.get());
  }

  public static FilterListViewModel_Factory create(
      Provider<FilterItemsFactory> itemsFactoryProvider,
      Provider<SearchScreenReporter> searchScreenReporterProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    // Static equivalent of the constructor, taking the same providers in the same order.
    return new FilterListViewModel_Factory(itemsFactoryProvider, searchScreenReporterProvider, tvFeaturesConfigProvider, featureFlagValueProvider);
  }

  /**
   * Use this when the dependencies are already at hand. It bypasses the providers and passes each
   * argument through unchecked.
   */
  public static FilterListViewModel newInstance(FilterItemsFactory itemsFactory,
      SearchScreenReporter searchScreenReporter, TvFeaturesConfig tvFeaturesConfig,
      FeatureFlagValueProvider featureFlagValueProvider) {
    return new FilterListViewModel(itemsFactory, searchScreenReporter, tvFeaturesConfig, featureFlagValueProvider);
  }
}
