/*
 * Builds HomeBrandProvider objects for Dagger from a holder of the AppConfiguration and a
 * BrandToBrandTabMapper. The get method pulls one value from each provider and hands both to
 * newInstance, which calls the constructor directly. The create method only wraps the two
 * providers in a factory and fetches nothing until get is called.
 */
package com.ralleria.android.neutron.main;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeBrandProvider_Factory implements Factory<HomeBrandProvider> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<BrandToBrandTabMapper> brandToBrandTabMapperProvider;

  public HomeBrandProvider_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<BrandToBrandTabMapper> brandToBrandTabMapperProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.brandToBrandTabMapperProvider = brandToBrandTabMapperProvider;
  }

  /**
   * Each call builds a new HomeBrandProvider and this class caches nothing, so any sharing of one
   * instance comes from the binding that uses this factory.
   */
  @Override
  public HomeBrandProvider get() {
    return newInstance(appConfigurationHolderProvider.get(), brandToBrandTabMapperProvider.get());
  }

  public static HomeBrandProvider_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<BrandToBrandTabMapper> brandToBrandTabMapperProvider) {
    return new HomeBrandProvider_Factory(appConfigurationHolderProvider, brandToBrandTabMapperProvider);
  }

  /**
   * The arguments are passed in the constructor's order, configuration holder first and then the
   * mapper, so both methods above can build through this one path.
   */
  public static HomeBrandProvider newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder,
      BrandToBrandTabMapper brandToBrandTabMapper) {
    return new HomeBrandProvider(appConfigurationHolder, brandToBrandTabMapper);
  }
}
