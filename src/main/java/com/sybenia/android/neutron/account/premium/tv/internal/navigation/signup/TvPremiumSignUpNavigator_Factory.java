/*
 * Builds TvPremiumSignUpNavigator objects from a NavController provider and a
 * PremiumAuthResultCallback provider. get() reads both providers, in constructor-argument order,
 * and forwards the values to newInstance. create() is a static way to build the factory itself.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.navigation.signup;

import androidx.navigation.NavController;

import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvPremiumSignUpNavigator_Factory implements Factory<TvPremiumSignUpNavigator> {
  private final Provider<NavController> navControllerProvider;

  private final Provider<PremiumAuthResultCallback> authResultCallbackProvider;

  public TvPremiumSignUpNavigator_Factory(Provider<NavController> navControllerProvider,
      Provider<PremiumAuthResultCallback> authResultCallbackProvider) {
    this.navControllerProvider = navControllerProvider;
    this.authResultCallbackProvider = authResultCallbackProvider;
  }

  @Override
  public TvPremiumSignUpNavigator get() {
    // Both providers are read on every call, so each navigator gets whatever the providers return
    // at that moment.
    return newInstance(navControllerProvider.get(), authResultCallbackProvider.get());
  }

  public static TvPremiumSignUpNavigator_Factory create(
      Provider<NavController> navControllerProvider,
      Provider<PremiumAuthResultCallback> authResultCallbackProvider) {
    return new TvPremiumSignUpNavigator_Factory(navControllerProvider, authResultCallbackProvider);
  }

  /**
   * This is the only place that calls the navigator's constructor, and get() goes through it too.
   */
  public static TvPremiumSignUpNavigator newInstance(NavController navController,
      PremiumAuthResultCallback authResultCallback) {
    return new TvPremiumSignUpNavigator(navController, authResultCallback);
  }
}
