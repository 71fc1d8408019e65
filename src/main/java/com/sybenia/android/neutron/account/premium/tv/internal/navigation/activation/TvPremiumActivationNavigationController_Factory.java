/*
 * Dagger factory that builds a TvPremiumActivationNavigationController from a LifecycleOwner and a
 * TvPremiumActivationCodeNavigator. A Dagger Factory is also a Provider, so
 * TvPremiumActivationCodeNavigator_Factory can serve as the second provider. In that case a single
 * get call here constructs the navigator first and then the controller.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.navigation.activation;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TvPremiumActivationNavigationController_Factory implements Factory<TvPremiumActivationNavigationController> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  // Resolved on each get, so each controller receives whatever instance this provider returns at
  // that time; whether that instance is shared depends on how the provider is scoped.
  private final Provider<TvPremiumActivationCodeNavigator> tvPremiumActivationCodeNavigatorProvider;

  public TvPremiumActivationNavigationController_Factory(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<TvPremiumActivationCodeNavigator> tvPremiumActivationCodeNavigatorProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.tvPremiumActivationCodeNavigatorProvider = tvPremiumActivationCodeNavigatorProvider;
  }

  @Override
  public TvPremiumActivationNavigationController get() {
    // The LifecycleOwner is fetched before the navigator, matching the constructor's argument
    // order.
    return newInstance(lifecycleOwnerProvider.get(), tvPremiumActivationCodeNavigatorProvider.get());
  }

  public static TvPremiumActivationNavigationController_Factory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<TvPremiumActivationCodeNavigator> tvPremiumActivationCodeNavigatorProvider) {
    return new TvPremiumActivationNavigationController_Factory(lifecycleOwnerProvider, tvPremiumActivationCodeNavigatorProvider);
  }

  public static TvPremiumActivationNavigationController newInstance(LifecycleOwner lifecycleOwner,
      TvPremiumActivationCodeNavigator tvPremiumActivationCodeNavigator) {
    return new TvPremiumActivationNavigationController(lifecycleOwner, tvPremiumActivationCodeNavigator);
  }
}
