/*
 * Gives Dagger an ExternalViewInflater<ActionMenuViewModel> by passing a Fragment from the
 * injected Provider to TvActionMenuFragmentModule.provideInflater on each get(). The static
 * provideInflater sends the result through Preconditions.checkNotNullFromProvides, so a null from
 * the module throws rather than reaching the consumer.
 */
package com.ralleria.playplex.tv.actionmenu.api;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.commons.viewmodel.ExternalViewInflater;
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvActionMenuFragmentModule_ProvideInflaterFactory implements Factory<ExternalViewInflater<ActionMenuViewModel>> {
  private final TvActionMenuFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public TvActionMenuFragmentModule_ProvideInflaterFactory(TvActionMenuFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExternalViewInflater<ActionMenuViewModel> get() {
    // The Fragment is fetched on every call, so each get() runs the module method again with
    // whatever Fragment the provider returns at that moment.
    return provideInflater(module, fragmentProvider.get());
  }

  public static TvActionMenuFragmentModule_ProvideInflaterFactory create(
      TvActionMenuFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new TvActionMenuFragmentModule_ProvideInflaterFactory(module, fragmentProvider);
  }

  public static ExternalViewInflater<ActionMenuViewModel> provideInflater(
      TvActionMenuFragmentModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideInflater(fragment));
  }
}
