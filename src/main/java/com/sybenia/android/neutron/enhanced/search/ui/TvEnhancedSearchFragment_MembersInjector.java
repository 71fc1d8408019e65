/*
 * Sets the three injected members of a TvEnhancedSearchFragment from Providers stored at
 * construction. Each injectMembers call pulls one value from every provider and passes it to a
 * static setter. The details navigator and the keyboard manager go through
 * EnhancedSearchFragment_MembersInjector's setters, and only the header view model provider is
 * assigned by this class.
 */
package com.sybenia.android.neutron.enhanced.search.ui;

import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel;
import com.sybenia.shared.android.ui.keyboard.KeyboardManager;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvEnhancedSearchFragment_MembersInjector implements MembersInjector<TvEnhancedSearchFragment> {
  private final Provider<DetailsNavigator> detailsNavigatorProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider;

  public TvEnhancedSearchFragment_MembersInjector(
      Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider) {
    this.detailsNavigatorProvider = detailsNavigatorProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.headerViewModelProvider = headerViewModelProvider;
  }

  public static MembersInjector<TvEnhancedSearchFragment> create(
      Provider<DetailsNavigator> detailsNavigatorProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider) {
    return new TvEnhancedSearchFragment_MembersInjector(detailsNavigatorProvider, keyboardManagerProvider, headerViewModelProvider);
  }

  @Override
  public void injectMembers(TvEnhancedSearchFragment instance) {
    // The members handled by EnhancedSearchFragment_MembersInjector are set before the header
    // provider, and each fragment instance gets fresh get() calls on all three providers.
    EnhancedSearchFragment_MembersInjector.injectDetailsNavigator(instance, detailsNavigatorProvider.get());
    EnhancedSearchFragment_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectHeaderViewModelProvider(instance, headerViewModelProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance, in the same way
   * injectMembers calls the EnhancedSearchFragment_MembersInjector setters.
   */
  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectHeaderViewModelProvider(TvEnhancedSearchFragment instance,
      ExternalViewModelProvider<HeaderViewModel> headerViewModelProvider) {
    // Direct assignment with no null check; the field has to be reachable from this package.
    instance.headerViewModelProvider = headerViewModelProvider;
  }
}
