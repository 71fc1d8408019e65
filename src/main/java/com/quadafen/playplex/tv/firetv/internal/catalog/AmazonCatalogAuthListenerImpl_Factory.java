/*
 * Dagger factory that builds an AmazonCatalogAuthListenerImpl from an auth status provider, a
 * catalog controller and an exception handler. It stores the three providers at construction. Each
 * get resolves them and forwards the instances to newInstance, the only place the listener
 * constructor runs. No instance is cached here, so sharing depends on the scopes behind the
 * providers.
 */
package com.quadafen.playplex.tv.firetv.internal.catalog;

import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler;
import com.sybenia.playplex.tv.modulesapi.catalog.AmazonCatalogController;
import com.quadafen.playplex.tv.common.auth.AuthStatusProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmazonCatalogAuthListenerImpl_Factory implements Factory<AmazonCatalogAuthListenerImpl> {
  private final Provider<AuthStatusProvider> authStatusProvider;

  private final Provider<AmazonCatalogController> catalogControllerProvider;

  private final Provider<BaseExceptionHandler> baseExceptionHandlerProvider;

  public AmazonCatalogAuthListenerImpl_Factory(Provider<AuthStatusProvider> authStatusProvider,
      Provider<AmazonCatalogController> catalogControllerProvider,
      Provider<BaseExceptionHandler> baseExceptionHandlerProvider) {
    this.authStatusProvider = authStatusProvider;
    this.catalogControllerProvider = catalogControllerProvider;
    this.baseExceptionHandlerProvider = baseExceptionHandlerProvider;
  }

  @Override
  public AmazonCatalogAuthListenerImpl get() {
    // Resolves all three providers on every call and returns a new listener.
    return newInstance(authStatusProvider.get(), catalogControllerProvider.get(), baseExceptionHandlerProvider.get())
    ;
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get is called.
   */
  public static AmazonCatalogAuthListenerImpl_Factory create(
      Provider<AuthStatusProvider> authStatusProvider,
      Provider<AmazonCatalogController> catalogControllerProvider,
      Provider<BaseExceptionHandler> baseExceptionHandlerProvider) {
    return new AmazonCatalogAuthListenerImpl_Factory(authStatusProvider, catalogControllerProvider, baseExceptionHandlerProvider);
  }

  public static AmazonCatalogAuthListenerImpl newInstance(AuthStatusProvider authStatusProvider,
      AmazonCatalogController catalogController, BaseExceptionHandler exceptionHandler) {
    return new AmazonCatalogAuthListenerImpl(authStatusProvider, catalogController, exceptionHandler);
  }
}
