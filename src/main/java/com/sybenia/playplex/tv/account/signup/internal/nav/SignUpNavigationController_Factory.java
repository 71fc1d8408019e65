/*
 * Builds SignUpNavigationController objects for Dagger from nine injected providers. The
 * constructor, or the static create, only stores the providers. Each call to get resolves all nine
 * and hands the results to newInstance, which calls the controller's constructor. Nothing is
 * cached here, so every get produces a new controller. That controller keeps whatever lifecycle
 * owner, navigators, updater and deeplink data the providers returned at that moment.
 */
package com.sybenia.playplex.tv.account.signup.internal.nav;

import androidx.lifecycle.LifecycleOwner;

import com.sybenia.playplex.tv.account.signup.internal.alert.SignUpAlertNavigator;
import com.sybenia.playplex.tv.modulesapi.account.signin.TvAccountSignInNavigator;
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData;
import com.quadafen.playplex.tv.modulesapi.error.TvErrorNavigator;
import com.quadafen.playplex.tv.modulesapi.policy.TvPolicyNavigator;
import com.quadafen.playplex.tv.modulesapi.subscription.TvSubscriptionNavigator;
import com.quadafen.playplex.tv.navigation.AuthSuccessNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpNavigationController_Factory implements Factory<SignUpNavigationController> {
  // One provider per controller constructor argument, held unresolved so nothing is looked up when
  // the factory is created; each is read only inside get.
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<AuthSuccessNavigator> authSuccessNavigatorProvider;

  private final Provider<TvPolicyNavigator> policyNavigatorProvider;

  private final Provider<TvSubscriptionNavigator> subscriptionNavigatorProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<TvAccountSignInNavigator> signInNavigatorProvider;

  private final Provider<SignUpAlertNavigator> alertNavigatorProvider;

  private final Provider<TvErrorNavigator> errorNavigatorProvider;

  private final Provider<DeeplinkData> deeplinkDataProvider;

  // Stores the providers as passed without null checks; a null provider surfaces only later, as a
  // NullPointerException when get dereferences it.
  public SignUpNavigationController_Factory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<AuthSuccessNavigator> authSuccessNavigatorProvider,
      Provider<TvPolicyNavigator> policyNavigatorProvider,
      Provider<TvSubscriptionNavigator> subscriptionNavigatorProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<TvAccountSignInNavigator> signInNavigatorProvider,
      Provider<SignUpAlertNavigator> alertNavigatorProvider,
      Provider<TvErrorNavigator> errorNavigatorProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.authSuccessNavigatorProvider = authSuccessNavigatorProvider;
    this.policyNavigatorProvider = policyNavigatorProvider;
    this.subscriptionNavigatorProvider = subscriptionNavigatorProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.signInNavigatorProvider = signInNavigatorProvider;
    this.alertNavigatorProvider = alertNavigatorProvider;
    this.errorNavigatorProvider = errorNavigatorProvider;
    this.deeplinkDataProvider = deeplinkDataProvider;
  }

  // Calls each provider's get exactly once per call, left to right in the order the controller
  // constructor declares its parameters. A provider that throws stops the build before any later
  // provider is consulted and before a controller exists. Two calls to get yield two distinct
  // controllers.
  @Override
  public SignUpNavigationController get() {
    return newInstance(lifecycleOwnerProvider.get(), authSuccessNavigatorProvider.get(), policyNavigatorProvider.get(), subscriptionNavigatorProvider.get(), navIdParamUpdaterProvider.get(), signInNavigatorProvider.get(), alertNavigatorProvider.get(), errorNavigatorProvider.get(), deeplinkDataProvider.get());
  }

  // Static equivalent of the constructor that returns a fresh factory wrapping the same nine
  // providers. The parameter types all differ, so a swapped argument fails to compile rather than
  // misrouting a dependency.
  public static SignUpNavigationController_Factory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<AuthSuccessNavigator> authSuccessNavigatorProvider,
      Provider<TvPolicyNavigator> policyNavigatorProvider,
      Provider<TvSubscriptionNavigator> subscriptionNavigatorProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<TvAccountSignInNavigator> signInNavigatorProvider,
      Provider<SignUpAlertNavigator> alertNavigatorProvider,
      Provider<TvErrorNavigator> errorNavigatorProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    return new SignUpNavigationController_Factory(lifecycleOwnerProvider, authSuccessNavigatorProvider, policyNavigatorProvider, subscriptionNavigatorProvider, navIdParamUpdaterProvider, signInNavigatorProvider, alertNavigatorProvider, errorNavigatorProvider, deeplinkDataProvider);
  }

  // Builds a controller straight from already resolved dependencies, bypassing the providers.
  // Because get funnels through here, the constructor call lives in one place, and code that
  // already holds concrete objects can use it directly.
  public static SignUpNavigationController newInstance(LifecycleOwner lifecycleOwner,
      AuthSuccessNavigator authSuccessNavigator, TvPolicyNavigator policyNavigator,
      TvSubscriptionNavigator subscriptionNavigator, NavIdParamUpdater navIdParamUpdater,
      TvAccountSignInNavigator signInNavigator, SignUpAlertNavigator alertNavigator,
      TvErrorNavigator errorNavigator, DeeplinkData deeplinkData) {
    return new SignUpNavigationController(lifecycleOwner, authSuccessNavigator, policyNavigator, subscriptionNavigator, navIdParamUpdater, signInNavigator, alertNavigator, errorNavigator, deeplinkData);
  }
}
