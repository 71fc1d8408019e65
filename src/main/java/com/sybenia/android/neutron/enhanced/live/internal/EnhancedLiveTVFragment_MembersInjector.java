/*
 * Sets the two injected members of an EnhancedLiveTVFragment from Providers that are stored at
 * construction. create and the constructor only keep the providers. Each injectMembers call asks
 * both providers for a value and hands each value to a static setter. The navigation controller
 * goes through BaseEnhancedLiveTVFragment_MembersInjector's setter, while the header view model
 * provider goes through this class's own setter.
 */
package com.sybenia.android.neutron.enhanced.live.internal;

import com.sybenia.android.neutron.enhanced.live.internal.navigate.EnhancedLiveTvNavigationController;
import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnhancedLiveTVFragment_MembersInjector implements MembersInjector<EnhancedLiveTVFragment> {
  private final Provider<EnhancedLiveTvNavigationController> enhancedLiveTvNavigationControllerProvider;

  private final Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider;

  public EnhancedLiveTVFragment_MembersInjector(
      Provider<EnhancedLiveTvNavigationController> enhancedLiveTvNavigationControllerProvider,
      Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider) {
    this.enhancedLiveTvNavigationControllerProvider = enhancedLiveTvNavigationControllerProvider;
    this.headerViewModelProvider = headerViewModelProvider;
  }

  public static MembersInjector<EnhancedLiveTVFragment> create(
      Provider<EnhancedLiveTvNavigationController> enhancedLiveTvNavigationControllerProvider,
      Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider) {
    return new EnhancedLiveTVFragment_MembersInjector(enhancedLiveTvNavigationControllerProvider, headerViewModelProvider);
  }

  @Override
  public void injectMembers(EnhancedLiveTVFragment instance) {
    // get() is called on every injection, so whether fragments share one controller depends on how
    // that provider is bound.
    BaseEnhancedLiveTVFragment_MembersInjector.injectEnhancedLiveTvNavigationController(instance, enhancedLiveTvNavigationControllerProvider.get());
    injectHeaderViewModelProvider(instance, headerViewModelProvider.get());
  }

  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectHeaderViewModelProvider(EnhancedLiveTVFragment instance,
      ExternalViewModelProvider<HeaderViewModel> headerViewModelProvider) {
    // Plain field write with no null check, so the field must stay visible to this package for
    // injection to compile.
    instance.headerViewModelProvider = headerViewModelProvider;
  }
}
