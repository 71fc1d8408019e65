/*
 * Builds TvPremiumSettingsNavigator instances around a NavController drawn from a provider. get
 * asks the provider again on each call and hands the result to newInstance, which callers that
 * already hold a NavController can use directly.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.navigation;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvPremiumSettingsNavigator_Factory implements Factory<TvPremiumSettingsNavigator> {
  private final Provider<NavController> navControllerProvider;

  public TvPremiumSettingsNavigator_Factory(Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public TvPremiumSettingsNavigator get() {
    return newInstance(navControllerProvider.get());
  }

  public static TvPremiumSettingsNavigator_Factory create(
      Provider<NavController> navControllerProvider) {
    return new TvPremiumSettingsNavigator_Factory(navControllerProvider);
  }

  /**
   * Passes the controller straight to the constructor, with no null check at this point.
   */
  public static TvPremiumSettingsNavigator newInstance(NavController navController) {
    return new TvPremiumSettingsNavigator(navController);
  }
}
