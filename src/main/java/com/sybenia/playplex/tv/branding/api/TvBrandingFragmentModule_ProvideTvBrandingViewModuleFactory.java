/*
 * Supplies the branding view model provider for a Fragment, by way of TvBrandingFragmentModule.
 * The flow matches the activity-scoped version: create stores the module and the fragment
 * provider. get reads the fragment, and the static method calls the module and checks the result.
 */
package com.sybenia.playplex.tv.branding.api;

import androidx.fragment.app.Fragment;

import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingViewModel;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvBrandingFragmentModule_ProvideTvBrandingViewModuleFactory implements Factory<ExternalViewModelProvider<TvBrandingViewModel>> {
  private final TvBrandingFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public TvBrandingFragmentModule_ProvideTvBrandingViewModuleFactory(
      TvBrandingFragmentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExternalViewModelProvider<TvBrandingViewModel> get() {
    // The fragment is fetched on each call, so a new ExternalViewModelProvider is requested from
    // the module every time.
    return provideTvBrandingViewModule(module, fragmentProvider.get());
  }

  public static TvBrandingFragmentModule_ProvideTvBrandingViewModuleFactory create(
      TvBrandingFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new TvBrandingFragmentModule_ProvideTvBrandingViewModuleFactory(module, fragmentProvider);
  }

  public static ExternalViewModelProvider<TvBrandingViewModel> provideTvBrandingViewModule(
      TvBrandingFragmentModule instance, Fragment fragment) {
    // A null from the module method makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideTvBrandingViewModule(fragment));
  }
}
