/*
 * Fills three fields of a PremiumSettingsFragment from providers stored at construction. The
 * navigation controller and the auth event observer are written through the static setters of
 * BasePremiumSettingsFragment_MembersInjector. The header view model provider is set by this
 * class's own setter. create and the constructor take the same three providers in the same order,
 * and injectMembers pulls one value from each provider on every call.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.main;

import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumAuthEventEventObserver;
import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumSettingsNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumSettingsFragment_MembersInjector implements MembersInjector<PremiumSettingsFragment> {
  private final Provider<PremiumSettingsNavigationController> premiumSettingsNavigationControllerProvider;

  private final Provider<PremiumAuthEventEventObserver> premiumAuthEventEventObserverProvider;

  private final Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider;

  public PremiumSettingsFragment_MembersInjector(
      Provider<PremiumSettingsNavigationController> premiumSettingsNavigationControllerProvider,
      Provider<PremiumAuthEventEventObserver> premiumAuthEventEventObserverProvider,
      Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider) {
    this.premiumSettingsNavigationControllerProvider = premiumSettingsNavigationControllerProvider;
    this.premiumAuthEventEventObserverProvider = premiumAuthEventEventObserverProvider;
    this.headerViewModelProvider = headerViewModelProvider;
  }

  public static MembersInjector<PremiumSettingsFragment> create(
      Provider<PremiumSettingsNavigationController> premiumSettingsNavigationControllerProvider,
      Provider<PremiumAuthEventEventObserver> premiumAuthEventEventObserverProvider,
      Provider<ExternalViewModelProvider<HeaderViewModel>> headerViewModelProvider) {
    return new PremiumSettingsFragment_MembersInjector(premiumSettingsNavigationControllerProvider, premiumAuthEventEventObserverProvider, headerViewModelProvider);
  }

  @Override
  public void injectMembers(PremiumSettingsFragment instance) {
    // Members handled by the base fragment's injector are filled first, then the member set here;
    // each provider is queried once per injectMembers call.
    BasePremiumSettingsFragment_MembersInjector.injectPremiumSettingsNavigationController(instance, premiumSettingsNavigationControllerProvider.get());
    BasePremiumSettingsFragment_MembersInjector.injectPremiumAuthEventEventObserver(instance, premiumAuthEventEventObserverProvider.get());
    injectHeaderViewModelProvider(instance, headerViewModelProvider.get());
  }

  @ViewModelProvider(
      viewModelType = ViewModelType.ACTIVITY
  )
  public static void injectHeaderViewModelProvider(PremiumSettingsFragment instance,
      ExternalViewModelProvider<HeaderViewModel> headerViewModelProvider) {
    // This stores the ExternalViewModelProvider wrapper itself; nothing here asks it for a
    // HeaderViewModel.
    instance.headerViewModelProvider = headerViewModelProvider;
  }
}
