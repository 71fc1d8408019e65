/*
 * Dagger factory that builds a TvPremiumSignInNavigationController from a Fragment and a
 * TvPremiumSignInNavigator. get fetches both values from providers and forwards them to
 * newInstance. TvPremiumSignInNavigator_Factory can fill the navigator provider, in which case the
 * navigator is constructed first and then handed to the controller.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.navigation.signin;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TvPremiumSignInNavigationController_Factory implements Factory<TvPremiumSignInNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  // Unlike the activation controller factory, this one takes a Fragment rather than a
  // LifecycleOwner.
  private final Provider<TvPremiumSignInNavigator> tvPremiumSignInNavigatorProvider;

  public TvPremiumSignInNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<TvPremiumSignInNavigator> tvPremiumSignInNavigatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.tvPremiumSignInNavigatorProvider = tvPremiumSignInNavigatorProvider;
  }

  @Override
  public TvPremiumSignInNavigationController get() {
    // Creates a new controller per call; the factory keeps no instance between calls.
    return newInstance(fragmentProvider.get(), tvPremiumSignInNavigatorProvider.get());
  }

  public static TvPremiumSignInNavigationController_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<TvPremiumSignInNavigator> tvPremiumSignInNavigatorProvider) {
    return new TvPremiumSignInNavigationController_Factory(fragmentProvider, tvPremiumSignInNavigatorProvider);
  }

  public static TvPremiumSignInNavigationController newInstance(Fragment fragment,
      TvPremiumSignInNavigator tvPremiumSignInNavigator) {
    return new TvPremiumSignInNavigationController(fragment, tvPremiumSignInNavigator);
  }
}
