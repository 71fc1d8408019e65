/*
 * Supplies TvSignUpNavigationController objects to Dagger from six dependencies: a Fragment,
 * policy, subscription and sign-in navigators, a NavIdParamUpdater and DeeplinkData. Each get()
 * call resolves all six providers and hands the values to newInstance, which calls the
 * constructor. Any reuse or scoping of those values therefore comes from the providers themselves
 * and not from this class. create() stores the providers without resolving them, so no lookups
 * happen until get().
 */
package com.ralleria.android.neutron.account.signup.ui.navigation;

import androidx.fragment.app.Fragment;

import com.sybenia.playplex.tv.modulesapi.account.signin.TvAccountSignInNavigator;
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData;
import com.quadafen.playplex.tv.modulesapi.policy.TvPolicyNavigator;
import com.quadafen.playplex.tv.modulesapi.subscription.TvSubscriptionNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvSignUpNavigationController_Factory implements Factory<TvSignUpNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<TvPolicyNavigator> policyNavigatorProvider;

  private final Provider<TvSubscriptionNavigator> subscriptionNavigatorProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<TvAccountSignInNavigator> signInNavigatorProvider;

  private final Provider<DeeplinkData> deeplinkDataProvider;

  /**
   * The providers are stored as given and none of them is called here. Building this factory
   * therefore never builds the controller's dependencies.
   */
  public TvSignUpNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<TvPolicyNavigator> policyNavigatorProvider,
      Provider<TvSubscriptionNavigator> subscriptionNavigatorProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<TvAccountSignInNavigator> signInNavigatorProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    this.fragmentProvider = fragmentProvider;
    this.policyNavigatorProvider = policyNavigatorProvider;
    this.subscriptionNavigatorProvider = subscriptionNavigatorProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.signInNavigatorProvider = signInNavigatorProvider;
    this.deeplinkDataProvider = deeplinkDataProvider;
  }

  @Override
  public TvSignUpNavigationController get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order, from
    // the fragment first to the deeplink data last. If a provider throws, construction stops
    // before any later provider runs.
    return newInstance(fragmentProvider.get(), policyNavigatorProvider.get(), subscriptionNavigatorProvider.get(), navIdParamUpdaterProvider.get(), signInNavigatorProvider.get(), deeplinkDataProvider.get());
  }

  public static TvSignUpNavigationController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<TvPolicyNavigator> policyNavigatorProvider,
      Provider<TvSubscriptionNavigator> subscriptionNavigatorProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<TvAccountSignInNavigator> signInNavigatorProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    return new TvSignUpNavigationController_Factory(fragmentProvider, policyNavigatorProvider, subscriptionNavigatorProvider, navIdParamUpdaterProvider, signInNavigatorProvider, deeplinkDataProvider);
  }

  /**
   * The parameter order must match the controller's constructor, and get() relies on the same
   * order. Callers can also use this method to build a controller outside the graph from arguments
   * they create themselves.
   */
  public static TvSignUpNavigationController newInstance(Fragment fragment,
      TvPolicyNavigator policyNavigator, TvSubscriptionNavigator subscriptionNavigator,
      NavIdParamUpdater navIdParamUpdater, TvAccountSignInNavigator signInNavigator,
      DeeplinkData deeplinkData) {
    return new TvSignUpNavigationController(fragment, policyNavigator, subscriptionNavigator, navIdParamUpdater, signInNavigator, deeplinkData);
  }
}
