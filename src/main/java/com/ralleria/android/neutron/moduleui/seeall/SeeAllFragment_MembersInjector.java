/*
 * Fills the moduleViewModel field of a SeeAllFragment from a Provider. injectMembers asks the
 * provider for a value on each call and passes it to the static injectModuleViewModel. That method
 * can also be called directly with an instance already in hand.
 */
package com.ralleria.android.neutron.moduleui.seeall;

import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeeAllFragment_MembersInjector implements MembersInjector<SeeAllFragment> {
  private final Provider<ModuleViewModel> moduleViewModelProvider;

  public SeeAllFragment_MembersInjector(Provider<ModuleViewModel> moduleViewModelProvider) {
    this.moduleViewModelProvider = moduleViewModelProvider;
  }

  public static MembersInjector<SeeAllFragment> create(
      Provider<ModuleViewModel> moduleViewModelProvider) {
    return new SeeAllFragment_MembersInjector(moduleViewModelProvider);
  }

  @Override
  public void injectMembers(SeeAllFragment instance) {
    // Whether repeated injections share one view model depends on the provider's scoping.
    injectModuleViewModel(instance, moduleViewModelProvider.get());
  }

  public static void injectModuleViewModel(SeeAllFragment instance,
      ModuleViewModel moduleViewModel) {
    instance.moduleViewModel = moduleViewModel;
  }
}
