/*
 * Creates HomeItemMetaViewModel for Dagger from a HomeMetaInformationFormatter, an
 * EnhancedHomeItemMetaDataFactory and a FeatureFlagValueProvider. get() resolves the three
 * providers in that order and passes the results to newInstance, which calls the constructor, so
 * each get() yields a new view model.
 */
package com.quadafen.playplex.tv.home.internal;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.quadafen.playplex.tv.home.internal.data.EnhancedHomeItemMetaDataFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeItemMetaViewModel_Factory implements Factory<HomeItemMetaViewModel> {
  private final Provider<HomeMetaInformationFormatter> formatterProvider;

  private final Provider<EnhancedHomeItemMetaDataFactory> homeItemMetaDataFactoryProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public HomeItemMetaViewModel_Factory(Provider<HomeMetaInformationFormatter> formatterProvider,
      Provider<EnhancedHomeItemMetaDataFactory> homeItemMetaDataFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.formatterProvider = formatterProvider;
    this.homeItemMetaDataFactoryProvider = homeItemMetaDataFactoryProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public HomeItemMetaViewModel get() {
    // If one provider throws, the providers after it are never resolved and no view model is
    // built.
    return newInstance(formatterProvider.get(), homeItemMetaDataFactoryProvider.get(), featureFlagValueProvider.get());
  }

  /**
   * Each call returns a new factory holding the three providers unresolved. Factories without
   * dependencies in this package instead share one instance through a holder class.
   */
  public static HomeItemMetaViewModel_Factory create(
      Provider<HomeMetaInformationFormatter> formatterProvider,
      Provider<EnhancedHomeItemMetaDataFactory> homeItemMetaDataFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new HomeItemMetaViewModel_Factory(formatterProvider, homeItemMetaDataFactoryProvider, featureFlagValueProvider);
  }

  /**
   * newInstance is public and static, so callers that already hold resolved values can build the
   * view model directly, without going through the providers.
   */
  public static HomeItemMetaViewModel newInstance(HomeMetaInformationFormatter formatter,
      EnhancedHomeItemMetaDataFactory homeItemMetaDataFactory,
      FeatureFlagValueProvider featureFlagValueProvider) {
    return new HomeItemMetaViewModel(formatter, homeItemMetaDataFactory, featureFlagValueProvider);
  }
}
