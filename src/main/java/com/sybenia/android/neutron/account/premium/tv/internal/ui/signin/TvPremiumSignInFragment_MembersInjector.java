/*
 * Injects a TvPremiumSignInNavigationController into a TvPremiumSignInFragment's
 * navigationController field. injectMembers draws one controller from the stored provider and
 * passes it to injectNavigationController, which assigns it without any check.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.ui.signin;

import com.sybenia.android.neutron.account.premium.tv.internal.navigation.signin.TvPremiumSignInNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvPremiumSignInFragment_MembersInjector implements MembersInjector<TvPremiumSignInFragment> {
  private final Provider<TvPremiumSignInNavigationController> navigationControllerProvider;

  public TvPremiumSignInFragment_MembersInjector(
      Provider<TvPremiumSignInNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<TvPremiumSignInFragment> create(
      Provider<TvPremiumSignInNavigationController> navigationControllerProvider) {
    return new TvPremiumSignInFragment_MembersInjector(navigationControllerProvider);
  }

  @Override
  public void injectMembers(TvPremiumSignInFragment instance) {
    // This reads the provider once per injection, so later injections replace the earlier
    // controller.
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * The field is written directly, so it must remain non-private and inside this package for the
   * code to compile.
   */
  public static void injectNavigationController(TvPremiumSignInFragment instance,
      TvPremiumSignInNavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
