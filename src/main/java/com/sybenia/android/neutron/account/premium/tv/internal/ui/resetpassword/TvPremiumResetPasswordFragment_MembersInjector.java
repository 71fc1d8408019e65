/*
 * Puts a PremiumAccountResetPasswordNavigationController from a provider into the
 * navigationController field of a TvPremiumResetPasswordFragment. injectMembers obtains the
 * controller and delegates to the static injectNavigationController, which writes the field. The
 * controller type here comes from a shared commons package rather than a TV-specific one.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.ui.resetpassword;

import com.ralleria.android.neutron.account.premium.commons.internal.navigation.resetpassword.PremiumAccountResetPasswordNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvPremiumResetPasswordFragment_MembersInjector implements MembersInjector<TvPremiumResetPasswordFragment> {
  private final Provider<PremiumAccountResetPasswordNavigationController> navigationControllerProvider;

  public TvPremiumResetPasswordFragment_MembersInjector(
      Provider<PremiumAccountResetPasswordNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<TvPremiumResetPasswordFragment> create(
      Provider<PremiumAccountResetPasswordNavigationController> navigationControllerProvider) {
    return new TvPremiumResetPasswordFragment_MembersInjector(navigationControllerProvider);
  }

  @Override
  public void injectMembers(TvPremiumResetPasswordFragment instance) {
    // The provider is consulted on every injection. Repeated calls on one fragment leave the most
    // recent value in the field.
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * Being public and static, this lets tests or other wiring set the field with a chosen
   * controller and no provider.
   */
  public static void injectNavigationController(TvPremiumResetPasswordFragment instance,
      PremiumAccountResetPasswordNavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
