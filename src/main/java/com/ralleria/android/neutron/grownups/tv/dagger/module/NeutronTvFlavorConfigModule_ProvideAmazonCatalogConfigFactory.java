/*
 * Extracts AmazonCatalogConfig from the flavor's NeutronTvFlavorConfig. get() resolves the flavor
 * config through its Provider and passes it to provideAmazonCatalogConfig on the
 * NeutronTvFlavorConfigModule instance given at construction.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module;

import com.sybenia.playplex.tv.modulesapi.catalog.AmazonCatalogConfig;
import com.ralleria.android.neutron.grownups.tv.dagger.integrationapi.NeutronTvFlavorConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronTvFlavorConfigModule_ProvideAmazonCatalogConfigFactory implements Factory<AmazonCatalogConfig> {
  private final NeutronTvFlavorConfigModule module;

  /**
   * The flavor config is looked up lazily, at get(), rather than when the factory is created.
   */
  private final Provider<NeutronTvFlavorConfig> flavorConfigProvider;

  public NeutronTvFlavorConfigModule_ProvideAmazonCatalogConfigFactory(
      NeutronTvFlavorConfigModule module, Provider<NeutronTvFlavorConfig> flavorConfigProvider) {
    this.module = module;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public AmazonCatalogConfig get() {
    return provideAmazonCatalogConfig(module, flavorConfigProvider.get());
  }

  public static NeutronTvFlavorConfigModule_ProvideAmazonCatalogConfigFactory create(
      NeutronTvFlavorConfigModule module,
      Provider<NeutronTvFlavorConfig> flavorConfigProvider) {
    // create() makes a new factory on each call, unlike the no-dependency factories, which share
    // one instance.
    return new NeutronTvFlavorConfigModule_ProvideAmazonCatalogConfigFactory(module, flavorConfigProvider);
  }

  public static AmazonCatalogConfig provideAmazonCatalogConfig(NeutronTvFlavorConfigModule module,
      NeutronTvFlavorConfig flavorConfig) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideAmazonCatalogConfig(flavorConfig));
  }
}
