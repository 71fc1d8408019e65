/*
 * Dagger factory that builds CatalogController by constructor injection, passing it a
 * CatalogStorage and a CapabilitiesSender pulled from providers.
 */
package com.quadafen.playplex.tv.amazon.catalog.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogController_Factory implements Factory<CatalogController> {
  private final Provider<CatalogStorage> catalogStorageProvider;

  private final Provider<CapabilitiesSender> capabilitiesSenderProvider;

  public CatalogController_Factory(Provider<CatalogStorage> catalogStorageProvider,
      Provider<CapabilitiesSender> capabilitiesSenderProvider) {
    this.catalogStorageProvider = catalogStorageProvider;
    this.capabilitiesSenderProvider = capabilitiesSenderProvider;
  }

  @Override
  public CatalogController get() {
    // Both providers are resolved on every get call, storage first, so each call builds a new
    // controller.
    return newInstance(catalogStorageProvider.get(), capabilitiesSenderProvider.get());
  }

  public static CatalogController_Factory create(
      Provider<CatalogStorage> catalogStorageProvider,
      Provider<CapabilitiesSender> capabilitiesSenderProvider) {
    return new CatalogController_Factory(catalogStorageProvider, capabilitiesSenderProvider);
  }

  /**
   * The static path takes ready dependencies and skips the providers, which is how a component can
   * inline construction.
   */
  public static CatalogController newInstance(CatalogStorage catalogStorage,
      CapabilitiesSender capabilitiesSender) {
    return new CatalogController(catalogStorage, capabilitiesSender);
  }
}
