/*
 * Wraps a single provider method of a TvStoreDependenciesModule instance so Dagger can call it as
 * a Factory. The factory keeps the module object and a provider for the catalog config. On get(),
 * it first resolves the config, then calls the module method, then rejects a null result. The same
 * module object serves every call, and only the module method decides whether a new dependencies
 * object is built each time.
 */
package com.ralleria.android.store;

import com.sybenia.playplex.tv.modulesapi.catalog.AmazonCatalogConfig;
import com.quadafen.playplex.tv.amazon.catalog.api.AmazonCatalogDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvStoreDependenciesModule_ProvideAmazonCatalogDependencies$neutron_tv_store_dependencies_runtimeSelectedStoreReleaseFactory implements Factory<AmazonCatalogDependencies> {
  /**
   * Stored as a plain instance, not a Provider, so the one module object is fixed at construction.
   */
  private final TvStoreDependenciesModule module;

  private final Provider<AmazonCatalogConfig> configProvider;

  public TvStoreDependenciesModule_ProvideAmazonCatalogDependencies$neutron_tv_store_dependencies_runtimeSelectedStoreReleaseFactory(
      TvStoreDependenciesModule module, Provider<AmazonCatalogConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public AmazonCatalogDependencies get() {
    // The config provider is queried on every get(), so the module method always receives whatever
    // config that provider currently returns.
    return provideAmazonCatalogDependencies$neutron_tv_store_dependencies_runtimeSelectedStoreRelease(module, configProvider.get());
  }

  public static TvStoreDependenciesModule_ProvideAmazonCatalogDependencies$neutron_tv_store_dependencies_runtimeSelectedStoreReleaseFactory create(
      TvStoreDependenciesModule module, Provider<AmazonCatalogConfig> configProvider) {
    return new TvStoreDependenciesModule_ProvideAmazonCatalogDependencies$neutron_tv_store_dependencies_runtimeSelectedStoreReleaseFactory(module, configProvider);
  }

  public static AmazonCatalogDependencies provideAmazonCatalogDependencies$neutron_tv_store_dependencies_runtimeSelectedStoreRelease(
      TvStoreDependenciesModule instance, AmazonCatalogConfig config) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // the failure happens at the provider rather than later in the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAmazonCatalogDependencies$neutron_tv_store_dependencies_runtimeSelectedStoreRelease(config));
  }
}
