/*
 * Supplies SearchManagerFactory objects, which are built from a SearchResultFactory and the TV
 * features config. get() resolves the two providers once per call and passes the values through
 * newInstance() to the constructor. create() and the public constructor only capture the
 * providers.
 */
package com.quadafen.playplex.tv.ui.search.internal.manager;

import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchManagerFactory_Factory implements Factory<SearchManagerFactory> {
  private final Provider<SearchResultFactory> searchResultFactoryProvider;

  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  public SearchManagerFactory_Factory(Provider<SearchResultFactory> searchResultFactoryProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider) {
    this.searchResultFactoryProvider = searchResultFactoryProvider;
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
  }

  @Override
  public SearchManagerFactory get() {
    // Each call yields a new SearchManagerFactory. Two calls never share the returned object,
    // although they may share the dependencies they receive.
    return newInstance(searchResultFactoryProvider.get(), tvFeaturesConfigProvider.get());
  }

  public static SearchManagerFactory_Factory create(
      Provider<SearchResultFactory> searchResultFactoryProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider) {
    return new SearchManagerFactory_Factory(searchResultFactoryProvider, tvFeaturesConfigProvider);
  }

  public static SearchManagerFactory newInstance(SearchResultFactory searchResultFactory,
      TvFeaturesConfig tvFeaturesConfig) {
    // Arguments go to the constructor unchanged, in the same order.
    return new SearchManagerFactory(searchResultFactory, tvFeaturesConfig);
  }
}
