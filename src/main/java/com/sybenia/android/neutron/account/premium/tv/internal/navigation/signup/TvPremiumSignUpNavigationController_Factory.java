/*
 * Builds TvPremiumSignUpNavigationController objects from three providers held since construction:
 * a Fragment, a TvPremiumSignUpNavigator and a PremiumSettingsNavigator. get() reads each provider
 * in that order and passes the results to newInstance, which calls the controller's constructor.
 * create() is a static route to the same constructor of this factory.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.navigation.signup;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.modulesapi.settings.premium.PremiumSettingsNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvPremiumSignUpNavigationController_Factory implements Factory<TvPremiumSignUpNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<TvPremiumSignUpNavigator> navigatorProvider;

  private final Provider<PremiumSettingsNavigator> premiumSettingsNavigatorProvider;

  public TvPremiumSignUpNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<TvPremiumSignUpNavigator> navigatorProvider,
      Provider<PremiumSettingsNavigator> premiumSettingsNavigatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navigatorProvider = navigatorProvider;
    this.premiumSettingsNavigatorProvider = premiumSettingsNavigatorProvider;
  }

  @Override
  public TvPremiumSignUpNavigationController get() {
    // Each call reads all three providers again. Whether two controllers share a fragment or
    // navigator therefore depends on how those providers are scoped, not on this class.
    return newInstance(fragmentProvider.get(), navigatorProvider.get(), premiumSettingsNavigatorProvider.get());
  }

  public static TvPremiumSignUpNavigationController_Factory create(
      Provider<Fragment> fragmentProvider, Provider<TvPremiumSignUpNavigator> navigatorProvider,
      Provider<PremiumSettingsNavigator> premiumSettingsNavigatorProvider) {
    return new TvPremiumSignUpNavigationController_Factory(fragmentProvider, navigatorProvider, premiumSettingsNavigatorProvider);
  }

  /**
   * Callers that already hold the three values can use this to build a controller without any
   * providers.
   */
  public static TvPremiumSignUpNavigationController newInstance(Fragment fragment,
      TvPremiumSignUpNavigator navigator, PremiumSettingsNavigator premiumSettingsNavigator) {
    return new TvPremiumSignUpNavigationController(fragment, navigator, premiumSettingsNavigator);
  }
}
