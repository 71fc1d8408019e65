/*
 * Builds OnboardingNavigationController objects from nine Providers of its dependencies. The
 * constructor and create only store the providers. Each get call then pulls one value from every
 * provider in declaration order and passes them to newInstance, which calls the controller
 * constructor with the same argument order. No instance is cached here, so each get yields a new
 * controller; whether its dependencies are new or shared depends on the providers themselves.
 * newInstance can also be called directly with values the caller already holds, skipping the
 * providers.
 */
package com.ralleria.playplex.tv.onboarding.internal;

import androidx.lifecycle.LifecycleOwner;

import com.sybenia.playplex.tv.alert.util.AlertNavigator;
import com.sybenia.playplex.tv.modulesapi.account.signin.TvAccountSignInNavigator;
import com.sybenia.playplex.tv.modulesapi.account.signout.SignOutAlertSpecFactory;
import com.sybenia.playplex.tv.modulesapi.account.signup.TvAccountSignUpNavigator;
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData;
import com.quadafen.playplex.tv.modulesapi.onboarding.TvOnboardingNavigator;
import com.quadafen.playplex.tv.modulesapi.subscription.TvSubscriptionNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingNavigationController_Factory implements Factory<OnboardingNavigationController> {
  /**
   * Supplies the lifecycle owner, which is passed first to the controller. Like the other eight
   * provider fields, it is only read inside get.
   */
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<TvSubscriptionNavigator> subscriptionNavigatorProvider;

  private final Provider<TvAccountSignInNavigator> signInNavigatorProvider;

  private final Provider<TvAccountSignUpNavigator> accountSignUpNavigatorProvider;

  private final Provider<TvOnboardingNavigator> onboardingNavigatorProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<AlertNavigator> alertNavigatorProvider;

  private final Provider<SignOutAlertSpecFactory> signOutAlertSpecFactoryProvider;

  private final Provider<DeeplinkData> deeplinkDataProvider;

  /**
   * Stores the providers without calling any of them, so a provider that would fail is not touched
   * until get runs.
   */
  public OnboardingNavigationController_Factory(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<TvSubscriptionNavigator> subscriptionNavigatorProvider,
      Provider<TvAccountSignInNavigator> signInNavigatorProvider,
      Provider<TvAccountSignUpNavigator> accountSignUpNavigatorProvider,
      Provider<TvOnboardingNavigator> onboardingNavigatorProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<AlertNavigator> alertNavigatorProvider,
      Provider<SignOutAlertSpecFactory> signOutAlertSpecFactoryProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.subscriptionNavigatorProvider = subscriptionNavigatorProvider;
    this.signInNavigatorProvider = signInNavigatorProvider;
    this.accountSignUpNavigatorProvider = accountSignUpNavigatorProvider;
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.alertNavigatorProvider = alertNavigatorProvider;
    this.signOutAlertSpecFactoryProvider = signOutAlertSpecFactoryProvider;
    this.deeplinkDataProvider = deeplinkDataProvider;
  }

  @Override
  public OnboardingNavigationController get() {
    // Provider calls run left to right, so the lifecycle owner is resolved first and the deeplink
    // data last. If one throws, the providers after it are not called and no controller is built.
    return newInstance(lifecycleOwnerProvider.get(), subscriptionNavigatorProvider.get(), signInNavigatorProvider.get(), accountSignUpNavigatorProvider.get(), onboardingNavigatorProvider.get(), navIdParamUpdaterProvider.get(), alertNavigatorProvider.get(), signOutAlertSpecFactoryProvider.get(), deeplinkDataProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order.
   */
  public static OnboardingNavigationController_Factory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<TvSubscriptionNavigator> subscriptionNavigatorProvider,
      Provider<TvAccountSignInNavigator> signInNavigatorProvider,
      Provider<TvAccountSignUpNavigator> accountSignUpNavigatorProvider,
      Provider<TvOnboardingNavigator> onboardingNavigatorProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<AlertNavigator> alertNavigatorProvider,
      Provider<SignOutAlertSpecFactory> signOutAlertSpecFactoryProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    return new OnboardingNavigationController_Factory(lifecycleOwnerProvider, subscriptionNavigatorProvider, signInNavigatorProvider, accountSignUpNavigatorProvider, onboardingNavigatorProvider, navIdParamUpdaterProvider, alertNavigatorProvider, signOutAlertSpecFactoryProvider, deeplinkDataProvider);
  }

  /**
   * Builds the controller from ready values with no null checks, so a null argument is passed
   * through to the constructor unchanged.
   */
  public static OnboardingNavigationController newInstance(LifecycleOwner lifecycleOwner,
      TvSubscriptionNavigator subscriptionNavigator, TvAccountSignInNavigator signInNavigator,
      TvAccountSignUpNavigator accountSignUpNavigator, TvOnboardingNavigator onboardingNavigator,
      NavIdParamUpdater navIdParamUpdater, AlertNavigator alertNavigator,
      SignOutAlertSpecFactory signOutAlertSpecFactory, DeeplinkData deeplinkData) {
    return new OnboardingNavigationController(lifecycleOwner, subscriptionNavigator, signInNavigator, accountSignUpNavigator, onboardingNavigator, navIdParamUpdater, alertNavigator, signOutAlertSpecFactory, deeplinkData);
  }
}
