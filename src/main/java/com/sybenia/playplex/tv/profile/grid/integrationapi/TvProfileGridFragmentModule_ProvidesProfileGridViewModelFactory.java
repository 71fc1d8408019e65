/*
 * Dagger factory that supplies an ExternalViewModelProvider of TvProfileGridViewModel from a
 * fragment. get pulls the current Fragment from its provider and delegates to the fragment
 * module's providesProfileGridViewModel. The static helper passes the result through
 * checkNotNullFromProvides, so a null from the module becomes an exception.
 */
package com.sybenia.playplex.tv.profile.grid.integrationapi;

import androidx.fragment.app.Fragment;

import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridViewModel;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TvProfileGridFragmentModule_ProvidesProfileGridViewModelFactory implements Factory<ExternalViewModelProvider<TvProfileGridViewModel>> {
  private final TvProfileGridFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public TvProfileGridFragmentModule_ProvidesProfileGridViewModelFactory(
      TvProfileGridFragmentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExternalViewModelProvider<TvProfileGridViewModel> get() {
    // The fragment is read from its provider on every call, and nothing is cached.
    return providesProfileGridViewModel(module, fragmentProvider.get());
  }

  public static TvProfileGridFragmentModule_ProvidesProfileGridViewModelFactory create(
      TvProfileGridFragmentModule module, Provider<Fragment> fragmentProvider) {
    // A new factory is built on each call, wrapping the given module and provider.
    return new TvProfileGridFragmentModule_ProvidesProfileGridViewModelFactory(module, fragmentProvider);
  }

  public static ExternalViewModelProvider<TvProfileGridViewModel> providesProfileGridViewModel(
      TvProfileGridFragmentModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providesProfileGridViewModel(fragment));
  }
}
