/*
 * Dagger factory that asks the module's provideCatalogStorage method for a CatalogStorage, given
 * only an Android Context. The result is null-checked before it is returned.
 */
package com.quadafen.playplex.tv.amazon.catalog.internal.dagger;

import android.content.Context;

import com.quadafen.playplex.tv.amazon.catalog.internal.CatalogStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogInternalModule_ProvideCatalogStorageFactory implements Factory<CatalogStorage> {
  private final CatalogInternalModule module;

  private final Provider<Context> contextProvider;

  public CatalogInternalModule_ProvideCatalogStorageFactory(CatalogInternalModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CatalogStorage get() {
    // The context provider is queried on every get, and the module is called each time.
    return provideCatalogStorage(module, contextProvider.get());
  }

  public static CatalogInternalModule_ProvideCatalogStorageFactory create(
      CatalogInternalModule module, Provider<Context> contextProvider) {
    return new CatalogInternalModule_ProvideCatalogStorageFactory(module, contextProvider);
  }

  public static CatalogStorage provideCatalogStorage(CatalogInternalModule instance,
      Context context) {
    // Throws a NullPointerException when the module yields null, so a missing storage fails at
    // provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogStorage(context));
  }
}
