/*
 * Gets the branding view model provider from TvBrandingActivityModule for a FragmentActivity.
 * create stores the module and the activity provider. Each get reads the activity and calls the
 * static provideTvBrandingViewModule, which delegates to the module's method of the same name and
 * checks the result.
 */
package com.sybenia.playplex.tv.branding.api;

import androidx.fragment.app.FragmentActivity;

import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingViewModel;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvBrandingActivityModule_ProvideTvBrandingViewModuleFactory implements Factory<ExternalViewModelProvider<TvBrandingViewModel>> {
  private final TvBrandingActivityModule module;

  private final Provider<FragmentActivity> fragmentActivityProvider;

  public TvBrandingActivityModule_ProvideTvBrandingViewModuleFactory(
      TvBrandingActivityModule module, Provider<FragmentActivity> fragmentActivityProvider) {
    this.module = module;
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public ExternalViewModelProvider<TvBrandingViewModel> get() {
    // The same module instance is used on every call, while the activity is fetched again each
    // time.
    return provideTvBrandingViewModule(module, fragmentActivityProvider.get());
  }

  public static TvBrandingActivityModule_ProvideTvBrandingViewModuleFactory create(
      TvBrandingActivityModule module, Provider<FragmentActivity> fragmentActivityProvider) {
    return new TvBrandingActivityModule_ProvideTvBrandingViewModuleFactory(module, fragmentActivityProvider);
  }

  public static ExternalViewModelProvider<TvBrandingViewModel> provideTvBrandingViewModule(
      TvBrandingActivityModule instance, FragmentActivity fragmentActivity) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than passing null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideTvBrandingViewModule(fragmentActivity));
  }
}
