/*
 * Dagger factory that builds a new TvPremiumActivationCodeNavigator from a NavController, a
 * PremiumAuthResultCallback and a Fragment. get pulls one value from each of the three providers,
 * in that order, and passes them to newInstance. newInstance is the only place the constructor is
 * called, and create just wraps the providers for wiring into a component graph.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.navigation.activation;

import androidx.fragment.app.Fragment;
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
public final class TvPremiumActivationCodeNavigator_Factory implements Factory<TvPremiumActivationCodeNavigator> {
  private final Provider<NavController> navControllerProvider;

  private final Provider<PremiumAuthResultCallback> authResultCallbackProvider;

  private final Provider<Fragment> fragmentProvider;

  public TvPremiumActivationCodeNavigator_Factory(Provider<NavController> navControllerProvider,
      Provider<PremiumAuthResultCallback> authResultCallbackProvider,
      Provider<Fragment> fragmentProvider) {
    this.navControllerProvider = navControllerProvider;
    this.authResultCallbackProvider = authResultCallbackProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TvPremiumActivationCodeNavigator get() {
    // Each call creates a fresh navigator, and unlike the provides factories this one applies no
    // null check to the provided values.
    return newInstance(navControllerProvider.get(), authResultCallbackProvider.get(), fragmentProvider.get());
  }

  public static TvPremiumActivationCodeNavigator_Factory create(
      Provider<NavController> navControllerProvider,
      Provider<PremiumAuthResultCallback> authResultCallbackProvider,
      Provider<Fragment> fragmentProvider) {
    return new TvPremiumActivationCodeNavigator_Factory(navControllerProvider, authResultCallbackProvider, fragmentProvider);
  }

  // Can be called directly when the three dependencies are already at hand, bypassing the
  // providers.
  public static TvPremiumActivationCodeNavigator newInstance(NavController navController,
      PremiumAuthResultCallback authResultCallback, Fragment fragment) {
    return new TvPremiumActivationCodeNavigator(navController, authResultCallback, fragment);
  }
}
