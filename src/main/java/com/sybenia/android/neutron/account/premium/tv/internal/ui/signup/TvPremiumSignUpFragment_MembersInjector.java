/*
 * Injects a TvPremiumSignUpNavigationController into a TvPremiumSignUpFragment. injectMembers gets
 * a controller from the provider given at construction and hands it to the static
 * injectNavigationController, which stores it in the fragment's navigationController field.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.ui.signup;

import com.sybenia.android.neutron.account.premium.tv.internal.navigation.signup.TvPremiumSignUpNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvPremiumSignUpFragment_MembersInjector implements MembersInjector<TvPremiumSignUpFragment> {
  private final Provider<TvPremiumSignUpNavigationController> navigationControllerProvider;

  public TvPremiumSignUpFragment_MembersInjector(
      Provider<TvPremiumSignUpNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<TvPremiumSignUpFragment> create(
      Provider<TvPremiumSignUpNavigationController> navigationControllerProvider) {
    return new TvPremiumSignUpFragment_MembersInjector(navigationControllerProvider);
  }

  @Override
  public void injectMembers(TvPremiumSignUpFragment instance) {
    // Every call fetches a fresh value from the provider rather than reusing one cached in this
    // injector.
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * The value is stored exactly as passed in, and a null argument is stored as null.
   */
  public static void injectNavigationController(TvPremiumSignUpFragment instance,
      TvPremiumSignUpNavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
