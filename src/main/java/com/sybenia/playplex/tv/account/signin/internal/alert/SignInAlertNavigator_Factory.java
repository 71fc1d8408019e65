/*
 * Creates SignInAlertNavigator objects for Dagger from eight providers. They cover the hosting
 * FragmentActivity, the subscription, account-edit and sign-up navigators, the sign-in reporter,
 * the auth configuration, a MultiTypeAlertNavigator typed to SignInAlertType, and the deep-link
 * data. The constructor and create only store the providers. Each get resolves all eight and
 * forwards them to newInstance, which calls the navigator's constructor. The activity, like every
 * other dependency, is resolved only when get is called, not when the factory is constructed.
 */
package com.sybenia.playplex.tv.account.signin.internal.alert;

import androidx.fragment.app.FragmentActivity;

import com.sybenia.playplex.tv.account.signin.internal.TvAccountSignInReporter;
import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigator;
import com.sybenia.playplex.tv.modulesapi.account.edit.TvAccountEditNavigator;
import com.sybenia.playplex.tv.modulesapi.account.signup.TvAccountSignUpNavigator;
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig;
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData;
import com.quadafen.playplex.tv.modulesapi.subscription.TvSubscriptionNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInAlertNavigator_Factory implements Factory<SignInAlertNavigator> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<TvSubscriptionNavigator> subscriptionNavigatorProvider;

  private final Provider<TvAccountSignInReporter> signInReporterProvider;

  private final Provider<AuthConfig> authConfigProvider;

  private final Provider<TvAccountEditNavigator> accountEditNavigatorProvider;

  private final Provider<TvAccountSignUpNavigator> accountSignUpNavigatorProvider;

  /**
   * The type argument ties this provider to alert navigators for SignInAlertType, so a navigator
   * bound for a different alert type does not match it.
   */
  private final Provider<MultiTypeAlertNavigator<SignInAlertType>> alertNavigatorProvider;

  private final Provider<DeeplinkData> deeplinkDataProvider;

  /**
   * Stores each provider without calling it, so constructing the factory never creates the
   * activity, any navigator or the reporter.
   */
  public SignInAlertNavigator_Factory(Provider<FragmentActivity> activityProvider,
      Provider<TvSubscriptionNavigator> subscriptionNavigatorProvider,
      Provider<TvAccountSignInReporter> signInReporterProvider,
      Provider<AuthConfig> authConfigProvider,
      Provider<TvAccountEditNavigator> accountEditNavigatorProvider,
      Provider<TvAccountSignUpNavigator> accountSignUpNavigatorProvider,
      Provider<MultiTypeAlertNavigator<SignInAlertType>> alertNavigatorProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    this.activityProvider = activityProvider;
    this.subscriptionNavigatorProvider = subscriptionNavigatorProvider;
    this.signInReporterProvider = signInReporterProvider;
    this.authConfigProvider = authConfigProvider;
    this.accountEditNavigatorProvider = accountEditNavigatorProvider;
    this.accountSignUpNavigatorProvider = accountSignUpNavigatorProvider;
    this.alertNavigatorProvider = alertNavigatorProvider;
    this.deeplinkDataProvider = deeplinkDataProvider;
  }

  /**
   * Resolves the providers in declaration order, activity first and deep-link data last. A failure
   * in any of them stops the call before a SignInAlertNavigator is built, and each successful call
   * returns a new navigator.
   */
  @Override
  public SignInAlertNavigator get() {
    return newInstance(activityProvider.get(), subscriptionNavigatorProvider.get(), signInReporterProvider.get(), authConfigProvider.get(), accountEditNavigatorProvider.get(), accountSignUpNavigatorProvider.get(), alertNavigatorProvider.get(), deeplinkDataProvider.get());
  }

  /**
   * Static equivalent of the constructor; its parameter order must stay in step with the
   * constructor's, which it passes through unchanged.
   */
  public static SignInAlertNavigator_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<TvSubscriptionNavigator> subscriptionNavigatorProvider,
      Provider<TvAccountSignInReporter> signInReporterProvider,
      Provider<AuthConfig> authConfigProvider,
      Provider<TvAccountEditNavigator> accountEditNavigatorProvider,
      Provider<TvAccountSignUpNavigator> accountSignUpNavigatorProvider,
      Provider<MultiTypeAlertNavigator<SignInAlertType>> alertNavigatorProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    return new SignInAlertNavigator_Factory(activityProvider, subscriptionNavigatorProvider, signInReporterProvider, authConfigProvider, accountEditNavigatorProvider, accountSignUpNavigatorProvider, alertNavigatorProvider, deeplinkDataProvider);
  }

  /**
   * Builds the navigator from already-resolved dependencies, bypassing the providers. The argument
   * order matches SignInAlertNavigator's constructor, with the activity first and the deep-link
   * data last.
   */
  public static SignInAlertNavigator newInstance(FragmentActivity activity,
      TvSubscriptionNavigator subscriptionNavigator, TvAccountSignInReporter signInReporter,
      AuthConfig authConfig, TvAccountEditNavigator accountEditNavigator,
      TvAccountSignUpNavigator accountSignUpNavigator,
      MultiTypeAlertNavigator<SignInAlertType> alertNavigator, DeeplinkData deeplinkData) {
    return new SignInAlertNavigator(activity, subscriptionNavigator, signInReporter, authConfig, accountEditNavigator, accountSignUpNavigator, alertNavigator, deeplinkData);
  }
}
