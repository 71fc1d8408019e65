/*
 * Produces the ModuleViewModel for the SeeAll activity scope. It resolves a
 * SeeAllBrandModuleViewModelFactory and a ModuleProvider, then asks
 * SeeAllActivityModule.provideBrandModuleViewModel to combine them. get() resolves both providers
 * again on each call and passes the values through the static helper, which rejects a null result.
 */
package com.ralleria.android.neutron.brand.module.seeall.dagger;

import com.ralleria.android.neutron.brand.module.ModuleProvider;
import com.ralleria.android.neutron.brand.module.seeall.SeeAllBrandModuleViewModelFactory;
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeeAllActivityModule_ProvideBrandModuleViewModelFactory implements Factory<ModuleViewModel> {
  private final SeeAllActivityModule module;

  private final Provider<SeeAllBrandModuleViewModelFactory> seeAllViewModelFactoryProvider;

  private final Provider<ModuleProvider> moduleProvider;

  public SeeAllActivityModule_ProvideBrandModuleViewModelFactory(SeeAllActivityModule module,
      Provider<SeeAllBrandModuleViewModelFactory> seeAllViewModelFactoryProvider,
      Provider<ModuleProvider> moduleProvider) {
    this.module = module;
    this.seeAllViewModelFactoryProvider = seeAllViewModelFactoryProvider;
    this.moduleProvider = moduleProvider;
  }

  @Override
  public ModuleViewModel get() {
    // The view-model factory is resolved before the module provider; two get() calls mean four
    // provider calls and two module calls.
    return provideBrandModuleViewModel(module, seeAllViewModelFactoryProvider.get(), moduleProvider.get());
  }

  public static SeeAllActivityModule_ProvideBrandModuleViewModelFactory create(
      SeeAllActivityModule module,
      Provider<SeeAllBrandModuleViewModelFactory> seeAllViewModelFactoryProvider,
      Provider<ModuleProvider> moduleProvider) {
    return new SeeAllActivityModule_ProvideBrandModuleViewModelFactory(module, seeAllViewModelFactoryProvider, moduleProvider);
  }

  public static ModuleViewModel provideBrandModuleViewModel(SeeAllActivityModule instance,
      SeeAllBrandModuleViewModelFactory seeAllViewModelFactory, ModuleProvider moduleProvider) {
    // A null from the module raises a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBrandModuleViewModel(seeAllViewModelFactory, moduleProvider));
  }
}
