/*
 * Dagger factory that builds a TvPremiumSignInNavigator from a NavController and a
 * PremiumAuthResultCallback. get reads both providers on every call and constructs a fresh
 * navigator through newInstance, while create only wraps the providers. No Fragment is needed
 * here, unlike TvPremiumActivationCodeNavigator_Factory, which takes one as a third dependency.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.navigation.signin;

import androidx.navigation.NavController;

import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TvPremiumSignInNavigator_Factory implements Factory<TvPremiumSignInNavigator> {
  private final Provider<NavController> navControllerProvider;

  private final Provider<PremiumAuthResultCallback> authResultCallbackProvider;

  public TvPremiumSignInNavigator_Factory(Provider<NavController> navControllerProvider,
      Provider<PremiumAuthResultCallback> authResultCallbackProvider) {
    this.navControllerProvider = navControllerProvider;
    this.authResultCallbackProvider = authResultCallbackProvider;
  }

  @Override
  public TvPremiumSignInNavigator get() {
    // Each get yields a new navigator; the factory holds only the providers, never a built
    // instance.
    return newInstance(navControllerProvider.get(), authResultCallbackProvider.get());
  }

  public static TvPremiumSignInNavigator_Factory create(
      Provider<NavController> navControllerProvider,
      Provider<PremiumAuthResultCallback> authResultCallbackProvider) {
    return new TvPremiumSignInNavigator_Factory(navControllerProvider, authResultCallbackProvider);
  }

  public static TvPremiumSignInNavigator newInstance(NavController navController,
      PremiumAuthResultCallback authResultCallback) {
    return new TvPremiumSignInNavigator(navController, authResultCallback);
  }
}
