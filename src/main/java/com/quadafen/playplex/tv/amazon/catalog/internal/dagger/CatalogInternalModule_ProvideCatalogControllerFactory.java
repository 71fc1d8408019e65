/*
 * Dagger factory that obtains a CatalogController from the module's provideCatalogController
 * method. It hands that method a CatalogStorage and a CapabilitiesSender taken from their
 * providers. The module result is null-checked before use.
 */
package com.quadafen.playplex.tv.amazon.catalog.internal.dagger;

import com.quadafen.playplex.tv.amazon.catalog.internal.CapabilitiesSender;
import com.quadafen.playplex.tv.amazon.catalog.internal.CatalogController;
import com.quadafen.playplex.tv.amazon.catalog.internal.CatalogStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogInternalModule_ProvideCatalogControllerFactory implements Factory<CatalogController> {
  /**
   * Module instance on which provideCatalogController is called for each get.
   */
  private final CatalogInternalModule module;

  private final Provider<CatalogStorage> catalogStorageProvider;

  private final Provider<CapabilitiesSender> capabilitiesSenderProvider;

  public CatalogInternalModule_ProvideCatalogControllerFactory(CatalogInternalModule module,
      Provider<CatalogStorage> catalogStorageProvider,
      Provider<CapabilitiesSender> capabilitiesSenderProvider) {
    this.module = module;
    this.catalogStorageProvider = catalogStorageProvider;
    this.capabilitiesSenderProvider = capabilitiesSenderProvider;
  }

  @Override
  public CatalogController get() {
    // Storage is resolved before the sender; each get asks both providers again and calls the
    // module once.
    return provideCatalogController(module, catalogStorageProvider.get(), capabilitiesSenderProvider.get());
  }

  public static CatalogInternalModule_ProvideCatalogControllerFactory create(
      CatalogInternalModule module, Provider<CatalogStorage> catalogStorageProvider,
      Provider<CapabilitiesSender> capabilitiesSenderProvider) {
    return new CatalogInternalModule_ProvideCatalogControllerFactory(module, catalogStorageProvider, capabilitiesSenderProvider);
  }

  public static CatalogController provideCatalogController(CatalogInternalModule instance,
      CatalogStorage catalogStorage, CapabilitiesSender capabilitiesSender) {
    // A null return from the module method surfaces here as a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogController(catalogStorage, capabilitiesSender));
  }
}
