/*
 * Provides an ItemsRepository for Dagger by calling provideEdenItemsRepository on a stored
 * EdenInternalModule, passing an Android Context resolved from a provider. The module is held
 * directly rather than through a provider, so every get() uses the same module instance.
 */
package com.ralleria.android.neutron.eden.internal.dagger;

import android.content.Context;

import com.zalravio.eden.storage.api.ItemsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EdenInternalModule_ProvideEdenItemsRepositoryFactory implements Factory<ItemsRepository> {
  private final EdenInternalModule module;

  private final Provider<Context> contextProvider;

  public EdenInternalModule_ProvideEdenItemsRepositoryFactory(EdenInternalModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ItemsRepository get() {
    return provideEdenItemsRepository(module, contextProvider.get());
  }

  public static EdenInternalModule_ProvideEdenItemsRepositoryFactory create(
      EdenInternalModule module, Provider<Context> contextProvider) {
    return new EdenInternalModule_ProvideEdenItemsRepositoryFactory(module, contextProvider);
  }

  public static ItemsRepository provideEdenItemsRepository(EdenInternalModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideEdenItemsRepository(context));
  }
}
