/*
 * Supplies a ModuleViewModel on demand. get() pulls a SeeAllModuleViewModelFactory and a domain
 * Module from their providers and passes both to the module's provideBrandModuleViewModel. The
 * static create builds the factory from the same three arguments, and the static
 * provideBrandModuleViewModel lets callers invoke the module method directly with the same null
 * check.
 */
package com.ralleria.android.neutron.moduleui.dagger;

import com.ralleria.android.neutron.moduleui.seeall.SeeAllModuleViewModelFactory;
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeeAllFragmentModule_ProvideBrandModuleViewModelFactory
    implements Factory<ModuleViewModel> {
  private final SeeAllFragmentModule module;

  private final Provider<SeeAllModuleViewModelFactory> seeAllViewModelFactoryProvider;

  private final Provider<com.quadafen.playplex.domain.model.Module> moduleProvider;

  public SeeAllFragmentModule_ProvideBrandModuleViewModelFactory(
      SeeAllFragmentModule module,
      Provider<SeeAllModuleViewModelFactory> seeAllViewModelFactoryProvider,
      Provider<com.quadafen.playplex.domain.model.Module> moduleProvider) {
    this.module = module;
    this.seeAllViewModelFactoryProvider = seeAllViewModelFactoryProvider;
    this.moduleProvider = moduleProvider;
  }

  @Override
  public ModuleViewModel get() {
    // The providers are resolved on every get call, not at construction, so each call builds a
    // view model from whatever the providers return at that moment.
    return provideBrandModuleViewModel(
        module, seeAllViewModelFactoryProvider.get(), moduleProvider.get());
  }

  public static SeeAllFragmentModule_ProvideBrandModuleViewModelFactory create(
      SeeAllFragmentModule module,
      Provider<SeeAllModuleViewModelFactory> seeAllViewModelFactoryProvider,
      Provider<com.quadafen.playplex.domain.model.Module> moduleProvider) {
    return new SeeAllFragmentModule_ProvideBrandModuleViewModelFactory(
        module, seeAllViewModelFactoryProvider, moduleProvider);
  }

  public static ModuleViewModel provideBrandModuleViewModel(
      SeeAllFragmentModule instance,
      SeeAllModuleViewModelFactory seeAllViewModelFactory,
      com.quadafen.playplex.domain.model.Module module) {
    // checkNotNullFromProvides throws if the module method returns null, so a ModuleViewModel
    // result is never null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBrandModuleViewModel(seeAllViewModelFactory, module));
  }
}
