/*
 * Builds AmazonCatalogInitializer for dependency injection from three providers: the catalog
 * controller, the deeplink activity provider and the catalog auth listener. The constructor or
 * create() only stores the providers, and nothing is resolved until get(). get() reads each
 * provider once, in that order, and forwards the values to newInstance(). newInstance() is a plain
 * constructor call, so callers that already hold the dependencies can skip the providers.
 */
package com.ralleria.android.neutron.tv.initialization;

import com.sybenia.playplex.tv.modulesapi.catalog.AmazonCatalogController;
import com.ralleria.android.neutron.modulesapi.deeplink.DeeplinkActivityProvider;
import com.quadafen.playplex.tv.modulesapi.amazoncatalog.AmazonCatalogAuthListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmazonCatalogInitializer_Factory implements Factory<AmazonCatalogInitializer> {
  private final Provider<AmazonCatalogController> amazonCatalogControllerProvider;

  /**
   * Unlike its sibling fields, this name has no Provider suffix, but it still holds a Provider
   * whose get() yields a DeeplinkActivityProvider rather than being that object itself.
   */
  private final Provider<DeeplinkActivityProvider> deeplinkActivityProvider;

  private final Provider<AmazonCatalogAuthListener> amazonCatalogAuthListenerProvider;

  public AmazonCatalogInitializer_Factory(
      Provider<AmazonCatalogController> amazonCatalogControllerProvider,
      Provider<DeeplinkActivityProvider> deeplinkActivityProvider,
      Provider<AmazonCatalogAuthListener> amazonCatalogAuthListenerProvider) {
    this.amazonCatalogControllerProvider = amazonCatalogControllerProvider;
    this.deeplinkActivityProvider = deeplinkActivityProvider;
    this.amazonCatalogAuthListenerProvider = amazonCatalogAuthListenerProvider;
  }

  /**
   * Each call builds a new AmazonCatalogInitializer; no instance is kept by this factory.
   */
  @Override
  public AmazonCatalogInitializer get() {
    return newInstance(
        amazonCatalogControllerProvider.get(),
        deeplinkActivityProvider.get(),
        amazonCatalogAuthListenerProvider.get());
  }

  public static AmazonCatalogInitializer_Factory create(
      Provider<AmazonCatalogController> amazonCatalogControllerProvider,
      Provider<DeeplinkActivityProvider> deeplinkActivityProvider,
      Provider<AmazonCatalogAuthListener> amazonCatalogAuthListenerProvider) {
    return new AmazonCatalogInitializer_Factory(amazonCatalogControllerProvider, deeplinkActivityProvider, amazonCatalogAuthListenerProvider);
  }

  public static AmazonCatalogInitializer newInstance(
      AmazonCatalogController amazonCatalogController,
      DeeplinkActivityProvider deeplinkActivityProvider,
      AmazonCatalogAuthListener amazonCatalogAuthListener) {
    return new AmazonCatalogInitializer(amazonCatalogController, deeplinkActivityProvider, amazonCatalogAuthListener);
  }
}
