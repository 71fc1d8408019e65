/*
 * Supplies SideNavBarScreensValidator instances through Dagger's Factory contract. The constructor
 * stores four providers and resolves none of them. Each get() call pulls one value from every
 * provider and hands them to newInstance, which always constructs a new validator. Nothing is
 * cached, so two get() calls yield two distinct validators. create is a static equivalent of the
 * constructor, and newInstance lets a caller that already holds the four values build a validator
 * without going through providers.
 */
package com.zalravio.android.neutron.navigation;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.domain.usecase.IsOnKidsProfileUseCase;
import com.ralleria.android.neutron.modulesapi.search.SearchConfig;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SideNavBarScreensValidator_Factory implements Factory<SideNavBarScreensValidator> {
  /**
   * The provider yields the ReferenceHolder wrapper itself, and the validator receives that holder
   * rather than an AppConfiguration taken out of it.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<SearchConfig> searchConfigProvider;

  private final Provider<IsOnKidsProfileUseCase> isOnKidsProfileProvider;

  public SideNavBarScreensValidator_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<SearchConfig> searchConfigProvider,
      Provider<IsOnKidsProfileUseCase> isOnKidsProfileProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.searchConfigProvider = searchConfigProvider;
    this.isOnKidsProfileProvider = isOnKidsProfileProvider;
  }

  @Override
  public SideNavBarScreensValidator get() {
    // Providers are queried only here, in constructor-parameter order. A provider that throws
    // therefore fails the first get() call, not the factory's creation.
    return newInstance(appConfigurationHolderProvider.get(), featureFlagValueProvider.get(), searchConfigProvider.get(), isOnKidsProfileProvider.get());
  }

  public static SideNavBarScreensValidator_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<SearchConfig> searchConfigProvider,
      Provider<IsOnKidsProfileUseCase> isOnKidsProfileProvider) {
    return new SideNavBarScreensValidator_Factory(appConfigurationHolderProvider, featureFlagValueProvider, searchConfigProvider, isOnKidsProfileProvider);
  }

  public static SideNavBarScreensValidator newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder,
      FeatureFlagValueProvider featureFlagValueProvider, SearchConfig searchConfig,
      IsOnKidsProfileUseCase isOnKidsProfile) {
    // Argument order must match the validator's constructor exactly, because every path here
    // passes the values positionally.
    return new SideNavBarScreensValidator(appConfigurationHolder, featureFlagValueProvider, searchConfig, isOnKidsProfile);
  }
}
