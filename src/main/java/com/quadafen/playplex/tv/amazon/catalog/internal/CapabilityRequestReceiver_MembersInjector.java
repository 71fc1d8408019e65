/*
 * Dagger member injector that fills the two dependency fields of an already constructed
 * CapabilityRequestReceiver, which is not built through a constructor, from their providers.
 */
package com.quadafen.playplex.tv.amazon.catalog.internal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CapabilityRequestReceiver_MembersInjector implements MembersInjector<CapabilityRequestReceiver> {
  private final Provider<CatalogStorage> catalogStorageProvider;

  private final Provider<CapabilitiesSender> capabilitiesSenderProvider;

  public CapabilityRequestReceiver_MembersInjector(
      Provider<CatalogStorage> catalogStorageProvider,
      Provider<CapabilitiesSender> capabilitiesSenderProvider) {
    this.catalogStorageProvider = catalogStorageProvider;
    this.capabilitiesSenderProvider = capabilitiesSenderProvider;
  }

  public static MembersInjector<CapabilityRequestReceiver> create(
      Provider<CatalogStorage> catalogStorageProvider,
      Provider<CapabilitiesSender> capabilitiesSenderProvider) {
    return new CapabilityRequestReceiver_MembersInjector(catalogStorageProvider, capabilitiesSenderProvider);
  }

  @Override
  public void injectMembers(CapabilityRequestReceiver instance) {
    // The storage field is set before the sender field, and each value comes from a fresh provider
    // get call, so whether the receiver shares instances with other users depends on how the
    // providers are scoped.
    injectCatalogStorage(instance, catalogStorageProvider.get());
    injectCapabilitiesSender(instance, capabilitiesSenderProvider.get());
  }

  /**
   * The static setters let generated components assign a field directly with a value they already
   * hold, without going through the providers.
   */
  public static void injectCatalogStorage(CapabilityRequestReceiver instance,
      CatalogStorage catalogStorage) {
    instance.catalogStorage = catalogStorage;
  }

  public static void injectCapabilitiesSender(CapabilityRequestReceiver instance,
      CapabilitiesSender capabilitiesSender) {
    instance.capabilitiesSender = capabilitiesSender;
  }
}
