/*
 * Fills the navigationController field of a TvPremiumActivationCodeFragment with a value from a
 * provider. injectMembers fetches one controller and hands it to the static
 * injectNavigationController, which assigns the field directly. That direct assignment needs the
 * field to be visible from this package.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.ui.activation;

import com.sybenia.android.neutron.account.premium.tv.internal.navigation.activation.TvPremiumActivationNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvPremiumActivationCodeFragment_MembersInjector implements MembersInjector<TvPremiumActivationCodeFragment> {
  private final Provider<TvPremiumActivationNavigationController> navigationControllerProvider;

  public TvPremiumActivationCodeFragment_MembersInjector(
      Provider<TvPremiumActivationNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<TvPremiumActivationCodeFragment> create(
      Provider<TvPremiumActivationNavigationController> navigationControllerProvider) {
    return new TvPremiumActivationCodeFragment_MembersInjector(navigationControllerProvider);
  }

  @Override
  public void injectMembers(TvPremiumActivationCodeFragment instance) {
    // A new provider.get() runs on every call. Injecting the same fragment twice overwrites the
    // field with the second value.
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * This only assigns the field and does no checking, so a null argument leaves the field null.
   */
  public static void injectNavigationController(TvPremiumActivationCodeFragment instance,
      TvPremiumActivationNavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
