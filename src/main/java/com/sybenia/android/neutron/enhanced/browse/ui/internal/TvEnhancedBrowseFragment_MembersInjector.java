/*
 * Injects the two dependencies a TvEnhancedBrowseFragment receives by field: the enhanced browse
 * navigation controller and the header view model provider. injectMembers resolves both providers
 * per call. It writes the navigation controller through the static helper of
 * EnhancedBrowseFragment_MembersInjector, then sets the header provider with this class's own
 * helper. The only state held is the pair of providers, fixed at construction.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal;

import com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseNavigationController;
import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvEnhancedBrowseFragment_MembersInjector implements MembersInjector<TvEnhancedBrowseFragment> {
  private final Provider<EnhancedBrowseNavigationController> enhancedBrowseNavigationControllerProvider;

  private final Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider;

  public TvEnhancedBrowseFragment_MembersInjector(
      Provider<EnhancedBrowseNavigationController> enhancedBrowseNavigationControllerProvider,
      Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider) {
    this.enhancedBrowseNavigationControllerProvider = enhancedBrowseNavigationControllerProvider;
    this.headerViewModelProvider = headerViewModelProvider;
  }

  public static MembersInjector<TvEnhancedBrowseFragment> create(
      Provider<EnhancedBrowseNavigationController> enhancedBrowseNavigationControllerProvider,
      Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider) {
    return new TvEnhancedBrowseFragment_MembersInjector(enhancedBrowseNavigationControllerProvider, headerViewModelProvider);
  }

  @Override
  public void injectMembers(TvEnhancedBrowseFragment instance) {
    EnhancedBrowseFragment_MembersInjector.injectEnhancedBrowseNavigationController(instance, enhancedBrowseNavigationControllerProvider.get());
    injectHeaderViewModelProvider(instance, headerViewModelProvider.get());
  }

  /**
   * Stores the given value straight into the fragment field without checking for null; it can be
   * called on its own when a caller already holds the provider value.
   */
  @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
  public static void injectHeaderViewModelProvider(TvEnhancedBrowseFragment instance,
      ExternalViewModelProvider<HeaderViewModel> headerViewModelProvider) {
    instance.headerViewModelProvider = headerViewModelProvider;
  }
}
