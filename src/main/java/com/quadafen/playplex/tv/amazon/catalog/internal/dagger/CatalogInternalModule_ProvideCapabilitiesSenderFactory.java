/*
 * Dagger factory for a CapabilitiesSender built by a module method, not by a constructor. get
 * resolves four providers (Android Context, IntentFactory, CatalogStorage and
 * AmazonCatalogDependencies) and passes them to the module's provideCapabilitiesSender. The result
 * is checked for null before it is returned. create and the static provide method let a component
 * either keep the factory or call the module directly.
 */
package com.quadafen.playplex.tv.amazon.catalog.internal.dagger;

import android.content.Context;

import com.sybenia.shared.android.util.intent.IntentFactory;
import com.quadafen.playplex.tv.amazon.catalog.api.AmazonCatalogDependencies;
import com.quadafen.playplex.tv.amazon.catalog.internal.CapabilitiesSender;
import com.quadafen.playplex.tv.amazon.catalog.internal.CatalogStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogInternalModule_ProvideCapabilitiesSenderFactory implements Factory<CapabilitiesSender> {
  /**
   * The module instance whose provideCapabilitiesSender method is invoked; the factory holds it
   * rather than calling a static method.
   */
  private final CatalogInternalModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<CatalogStorage> catalogStorageProvider;

  private final Provider<AmazonCatalogDependencies> amazonCatalogDependenciesProvider;

  public CatalogInternalModule_ProvideCapabilitiesSenderFactory(CatalogInternalModule module,
      Provider<Context> contextProvider, Provider<IntentFactory> intentFactoryProvider,
      Provider<CatalogStorage> catalogStorageProvider,
      Provider<AmazonCatalogDependencies> amazonCatalogDependenciesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.catalogStorageProvider = catalogStorageProvider;
    this.amazonCatalogDependenciesProvider = amazonCatalogDependenciesProvider;
  }

  @Override
  public CapabilitiesSender get() {
    // Providers are resolved in parameter order (context, intent factory, storage, catalog
    // dependencies) on every call. Any scoping or caching therefore lives in the providers, not
    // here.
    return provideCapabilitiesSender(module, contextProvider.get(), intentFactoryProvider.get(), catalogStorageProvider.get(), amazonCatalogDependenciesProvider.get());
  }

  public static CatalogInternalModule_ProvideCapabilitiesSenderFactory create(
      CatalogInternalModule module, Provider<Context> contextProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CatalogStorage> catalogStorageProvider,
      Provider<AmazonCatalogDependencies> amazonCatalogDependenciesProvider) {
    return new CatalogInternalModule_ProvideCapabilitiesSenderFactory(module, contextProvider, intentFactoryProvider, catalogStorageProvider, amazonCatalogDependenciesProvider);
  }

  public static CapabilitiesSender provideCapabilitiesSender(CatalogInternalModule instance,
      Context context, IntentFactory intentFactory, CatalogStorage catalogStorage,
      AmazonCatalogDependencies amazonCatalogDependencies) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null sender never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCapabilitiesSender(context, intentFactory, catalogStorage, amazonCatalogDependencies));
  }
}
