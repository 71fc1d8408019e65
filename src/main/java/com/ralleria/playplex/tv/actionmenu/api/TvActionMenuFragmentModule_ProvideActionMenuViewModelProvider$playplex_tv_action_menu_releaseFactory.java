/*
 * Gives Dagger an ExternalViewModelProvider<ActionMenuViewModel> that TvActionMenuFragmentModule
 * builds from a Fragment. Each get() takes a Fragment from the injected Provider and passes it,
 * with the module, to the static provide method. That method wraps the module call in
 * Preconditions.checkNotNullFromProvides, so a null result throws at once instead of being
 * injected. create() only builds the factory, and the static method can also be called directly
 * with a module and a Fragment.
 */
package com.ralleria.playplex.tv.actionmenu.api;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvActionMenuFragmentModule_ProvideActionMenuViewModelProvider$playplex_tv_action_menu_releaseFactory implements Factory<ExternalViewModelProvider<ActionMenuViewModel>> {
  private final TvActionMenuFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public TvActionMenuFragmentModule_ProvideActionMenuViewModelProvider$playplex_tv_action_menu_releaseFactory(
      TvActionMenuFragmentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExternalViewModelProvider<ActionMenuViewModel> get() {
    // Nothing is cached here: every call asks fragmentProvider and then the module again.
    return provideActionMenuViewModelProvider$playplex_tv_action_menu_release(module, fragmentProvider.get());
  }

  public static TvActionMenuFragmentModule_ProvideActionMenuViewModelProvider$playplex_tv_action_menu_releaseFactory create(
      TvActionMenuFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new TvActionMenuFragmentModule_ProvideActionMenuViewModelProvider$playplex_tv_action_menu_releaseFactory(module, fragmentProvider);
  }

  public static ExternalViewModelProvider<ActionMenuViewModel> provideActionMenuViewModelProvider$playplex_tv_action_menu_release(
      TvActionMenuFragmentModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionMenuViewModelProvider$playplex_tv_action_menu_release(fragment));
  }
}
