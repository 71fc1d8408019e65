/*
 * Sets the two injectable fields of a SeeAllActivity from providers given to the constructor.
 * injectMembers takes one value from each provider and passes it to a static setter that writes
 * the field directly, so both fields must be visible to this package.
 */
package com.ralleria.android.neutron.brand.module.seeall;

import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class SeeAllActivity_MembersInjector implements MembersInjector<SeeAllActivity> {
  private final Provider<ModuleViewModel> moduleViewModelProvider;

  private final Provider<SeeAllToolbarLogic> toolbarlogicProvider;

  public SeeAllActivity_MembersInjector(Provider<ModuleViewModel> moduleViewModelProvider,
      Provider<SeeAllToolbarLogic> toolbarlogicProvider) {
    this.moduleViewModelProvider = moduleViewModelProvider;
    this.toolbarlogicProvider = toolbarlogicProvider;
  }

  public static MembersInjector<SeeAllActivity> create(
      Provider<ModuleViewModel> moduleViewModelProvider,
      Provider<SeeAllToolbarLogic> toolbarlogicProvider) {
    return new SeeAllActivity_MembersInjector(moduleViewModelProvider, toolbarlogicProvider);
  }

  @Override
  public void injectMembers(SeeAllActivity instance) {
    // The view model is fetched and assigned before the toolbar logic. Both providers are asked
    // again on each call, so injecting twice calls each get() twice.
    injectModuleViewModel(instance, moduleViewModelProvider.get());
    injectToolbarlogic(instance, toolbarlogicProvider.get());
  }

  /**
   * The qualifier marks which ModuleViewModel binding fills this field.
   */
  @Named("ActivitySeeAllViewModelFactory")
  public static void injectModuleViewModel(SeeAllActivity instance,
      ModuleViewModel moduleViewModel) {
    instance.moduleViewModel = moduleViewModel;
  }

  public static void injectToolbarlogic(SeeAllActivity instance,
      SeeAllToolbarLogic toolbarlogic) {
    instance.toolbarlogic = toolbarlogic;
  }
}
