/*
 * Builds TvSearchViewModel instances for dependency injection by taking one value from each of
 * four providers and passing them to the view model's constructor. The injector can keep a factory
 * made by create() and call get() whenever it needs a view model, or it can call newInstance()
 * directly with values it already has. Both paths end in the same constructor call, so the
 * argument order in newInstance() must follow the constructor's parameter list.
 */
package com.quadafen.playplex.tv.ui.search.internal;

import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.quadafen.playplex.tv.ui.search.internal.manager.SearchManagerFactory;
import com.quadafen.playplex.tv.ui.search.internal.reporter.SearchScreenReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvSearchViewModel_Factory implements Factory<TvSearchViewModel> {
  private final Provider<SearchScreenReporter> searchScreenReporterProvider;

  private final Provider<SearchManagerFactory> searchManagerFactoryProvider;

  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  private final Provider<AppContentContextUpdater> appContentContextUpdaterProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public TvSearchViewModel_Factory(
      Provider<SearchScreenReporter> searchScreenReporterProvider,
      Provider<SearchManagerFactory> searchManagerFactoryProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider) {
    this.searchScreenReporterProvider = searchScreenReporterProvider;
    this.searchManagerFactoryProvider = searchManagerFactoryProvider;
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
    this.appContentContextUpdaterProvider = appContentContextUpdaterProvider;
  }

  @Override
  public TvSearchViewModel get() {
    // Each call queries all four providers once, in constructor-argument order, and builds a new
    // view model. Whether the dependencies themselves are shared between view models depends on
    // how each provider is bound.
    return newInstance(searchScreenReporterProvider.get(), searchManagerFactoryProvider.get(), tvFeaturesConfigProvider.get(), appContentContextUpdaterProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static TvSearchViewModel_Factory create(
      Provider<SearchScreenReporter> searchScreenReporterProvider,
      Provider<SearchManagerFactory> searchManagerFactoryProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider) {
    return new TvSearchViewModel_Factory(searchScreenReporterProvider, searchManagerFactoryProvider, tvFeaturesConfigProvider, appContentContextUpdaterProvider);
  }

  /**
   * Passes each argument, including any null, straight to the constructor without checks.
   */
  public static TvSearchViewModel newInstance(SearchScreenReporter searchScreenReporter,
      SearchManagerFactory searchManagerFactory, TvFeaturesConfig tvFeaturesConfig,
      AppContentContextUpdater appContentContextUpdater) {
    return new TvSearchViewModel(searchScreenReporter, searchManagerFactory, tvFeaturesConfig, appContentContextUpdater);
  }
}
