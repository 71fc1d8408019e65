/*
 * Injects a TvEnhancedDetailsFragment's fields from three providers: the enhanced details
 * navigation controller, accessibility utilities and the header view model provider. injectMembers
 * takes one value from each provider per call. The first two go through the static helpers of
 * EnhancedDetailsFragment_MembersInjector and the last through this class's own helper, so the
 * header field is always written after the other two. The providers are set once in the
 * constructor and never changed.
 */
package com.sybenia.android.neutron.enhanced.details.ui;

import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel;
import com.sybenia.shared.android.util.accessibility.AccessibilityUtils;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvEnhancedDetailsFragment_MembersInjector implements MembersInjector<TvEnhancedDetailsFragment> {
  private final Provider<EnhancedDetailsNavigationController> navigationControllerProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider;

  public TvEnhancedDetailsFragment_MembersInjector(
      Provider<EnhancedDetailsNavigationController> navigationControllerProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.headerViewModelProvider = headerViewModelProvider;
  }

  public static MembersInjector<TvEnhancedDetailsFragment> create(
      Provider<EnhancedDetailsNavigationController> navigationControllerProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider) {
    return new TvEnhancedDetailsFragment_MembersInjector(navigationControllerProvider, accessibilityUtilsProvider, headerViewModelProvider);
  }

  @Override
  public void injectMembers(TvEnhancedDetailsFragment instance) {
    EnhancedDetailsFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    EnhancedDetailsFragment_MembersInjector.injectAccessibilityUtils(instance, accessibilityUtilsProvider.get());
    injectHeaderViewModelProvider(instance, headerViewModelProvider.get());
  }

  /**
   * Plain field assignment with no null check; the fragment field must be visible from this
   * package.
   */
  @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
  public static void injectHeaderViewModelProvider(TvEnhancedDetailsFragment instance,
      ExternalViewModelProvider<HeaderViewModel> headerViewModelProvider) {
    instance.headerViewModelProvider = headerViewModelProvider;
  }
}
