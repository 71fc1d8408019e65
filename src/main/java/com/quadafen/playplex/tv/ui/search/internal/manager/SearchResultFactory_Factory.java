/*
 * Assembles SearchResultFactory from six providers: a holder of the app configuration, the
 * screen-modules use case, a content-grid factory, a data-source formatter, feature-flag values
 * and the TV features config. create() or the constructor captures the providers. get() then
 * resolves all six once per call and forwards them through newInstance() to the constructor. The
 * order is fixed and must match the constructor's parameter list.
 */
package com.quadafen.playplex.tv.ui.search.internal.manager;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;
import com.quadafen.playplex.tv.ui.search.internal.util.ContentGridFactory;
import com.quadafen.playplex.tv.ui.search.internal.util.DataSourceFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultFactory_Factory implements Factory<SearchResultFactory> {
  /**
   * Provides a ReferenceHolder that wraps the AppConfiguration, not the configuration itself, so
   * the built factory receives the holder object.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider;

  private final Provider<ContentGridFactory> contentGridFactoryProvider;

  private final Provider<DataSourceFormatter> dataSourceFormatterProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  /**
   * All six providers are stored as given. None is called here, so no dependency is built when
   * this factory is created.
   */
  public SearchResultFactory_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<ContentGridFactory> contentGridFactoryProvider,
      Provider<DataSourceFormatter> dataSourceFormatterProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.getScreenModulesUseCaseProvider = getScreenModulesUseCaseProvider;
    this.contentGridFactoryProvider = contentGridFactoryProvider;
    this.dataSourceFormatterProvider = dataSourceFormatterProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
  }

  @Override
  public SearchResultFactory get() {
    // Resolves the providers left to right: configuration holder, use case, grid factory,
    // formatter, feature flags, features config. Each get() call therefore produces one new
    // SearchResultFactory.
    return newInstance(appConfigurationHolderProvider.get(), getScreenModulesUseCaseProvider.get(), contentGridFactoryProvider.get(), dataSourceFormatterProvider.get(), featureFlagValueProvider.get(), tvFeaturesConfigProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static SearchResultFactory_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<ContentGridFactory> contentGridFactoryProvider,
      Provider<DataSourceFormatter> dataSourceFormatterProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider) {
    return new SearchResultFactory_Factory(appConfigurationHolderProvider, getScreenModulesUseCaseProvider, contentGridFactoryProvider, dataSourceFormatterProvider, featureFlagValueProvider, tvFeaturesConfigProvider);
  }

  /**
   * Use this when the six values are already at hand. It adds no checks and passes each argument,
   * including any null, straight to the constructor.
   */
  public static SearchResultFactory newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder,
      GetScreenModulesUseCase getScreenModulesUseCase, ContentGridFactory contentGridFactory,
      DataSourceFormatter dataSourceFormatter, FeatureFlagValueProvider featureFlagValueProvider,
      TvFeaturesConfig tvFeaturesConfig) {
    return new SearchResultFactory(appConfigurationHolder, getScreenModulesUseCase, contentGridFactory, dataSourceFormatter, featureFlagValueProvider, tvFeaturesConfig);
  }
}
