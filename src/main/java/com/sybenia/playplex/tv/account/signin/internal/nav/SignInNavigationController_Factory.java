/*
 * Builds SignInNavigationController objects for Dagger from ten providers: a LifecycleOwner,
 * navigators for subscription, auth success, device concurrency, sign-up, account edit, alerts and
 * errors, a reporter and DeeplinkData. The constructor and create() only store the providers, and
 * nothing is resolved until get() runs. get() then asks every provider for a value in argument
 * order and passes the ten results to newInstance. newInstance calls the controller's constructor,
 * so each get() yields a new controller.
 */
package com.sybenia.playplex.tv.account.signin.internal.nav;

import androidx.lifecycle.LifecycleOwner;

import com.sybenia.playplex.tv.account.signin.internal.TvAccountSignInReporter;
import com.sybenia.playplex.tv.account.signin.internal.alert.SignInAlertNavigator;
import com.sybenia.playplex.tv.modulesapi.account.edit.TvAccountEditNavigator;
import com.sybenia.playplex.tv.modulesapi.account.signup.TvAccountSignUpNavigator;
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData;
import com.quadafen.playplex.tv.modulesapi.deviceconcurrency.TvDeviceConcurrencyNavigator;
import com.quadafen.playplex.tv.modulesapi.error.TvErrorNavigator;
import com.quadafen.playplex.tv.modulesapi.subscription.TvSubscriptionNavigator;
import com.quadafen.playplex.tv.navigation.AuthSuccessNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInNavigationController_Factory implements Factory<SignInNavigationController> {
  /**
   * Each Provider field is final and set once by the constructor. None is null-checked here, so a
   * null provider only fails later, with a NullPointerException when get() dereferences it.
   */
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<TvSubscriptionNavigator> subscriptionNavigatorProvider;

  private final Provider<AuthSuccessNavigator> authSuccessNavigatorProvider;

  private final Provider<TvDeviceConcurrencyNavigator> deviceConcurrencyNavigatorProvider;

  private final Provider<TvAccountSignUpNavigator> accountSignUpNavigatorProvider;

  private final Provider<TvAccountEditNavigator> accountEditNavigatorProvider;

  private final Provider<SignInAlertNavigator> alertNavigatorProvider;

  private final Provider<TvAccountSignInReporter> reporterProvider;

  private final Provider<TvErrorNavigator> errorNavigatorProvider;

  private final Provider<DeeplinkData> deeplinkDataProvider;

  public SignInNavigationController_Factory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<TvSubscriptionNavigator> subscriptionNavigatorProvider,
      Provider<AuthSuccessNavigator> authSuccessNavigatorProvider,
      Provider<TvDeviceConcurrencyNavigator> deviceConcurrencyNavigatorProvider,
      Provider<TvAccountSignUpNavigator> accountSignUpNavigatorProvider,
      Provider<TvAccountEditNavigator> accountEditNavigatorProvider,
      Provider<SignInAlertNavigator> alertNavigatorProvider,
      Provider<TvAccountSignInReporter> reporterProvider,
      Provider<TvErrorNavigator> errorNavigatorProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    // These assignments only store references; no provider is called during construction, so
    // building the factory does not touch any dependency.
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.subscriptionNavigatorProvider = subscriptionNavigatorProvider;
    this.authSuccessNavigatorProvider = authSuccessNavigatorProvider;
    this.deviceConcurrencyNavigatorProvider = deviceConcurrencyNavigatorProvider;
    this.accountSignUpNavigatorProvider = accountSignUpNavigatorProvider;
    this.accountEditNavigatorProvider = accountEditNavigatorProvider;
    this.alertNavigatorProvider = alertNavigatorProvider;
    this.reporterProvider = reporterProvider;
    this.errorNavigatorProvider = errorNavigatorProvider;
    this.deeplinkDataProvider = deeplinkDataProvider;
  }

  @Override
  public SignInNavigationController get() {
    // All ten providers are resolved on every call, even ones the controller may not use. Java
    // evaluates the arguments left to right, so if a provider throws, the later ones are not
    // queried and no controller is built.
    return newInstance(lifecycleOwnerProvider.get(), subscriptionNavigatorProvider.get(), authSuccessNavigatorProvider.get(), deviceConcurrencyNavigatorProvider.get(), accountSignUpNavigatorProvider.get(), accountEditNavigatorProvider.get(), alertNavigatorProvider.get(), reporterProvider.get(), errorNavigatorProvider.get(), deeplinkDataProvider.get());
  }

  /**
   * Static shorthand for the constructor; each provider is passed through by position, so the
   * parameter order must match the constructor's and the field assignments.
   */
  public static SignInNavigationController_Factory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<TvSubscriptionNavigator> subscriptionNavigatorProvider,
      Provider<AuthSuccessNavigator> authSuccessNavigatorProvider,
      Provider<TvDeviceConcurrencyNavigator> deviceConcurrencyNavigatorProvider,
      Provider<TvAccountSignUpNavigator> accountSignUpNavigatorProvider,
      Provider<TvAccountEditNavigator> accountEditNavigatorProvider,
      Provider<SignInAlertNavigator> alertNavigatorProvider,
      Provider<TvAccountSignInReporter> reporterProvider,
      Provider<TvErrorNavigator> errorNavigatorProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    return new SignInNavigationController_Factory(lifecycleOwnerProvider, subscriptionNavigatorProvider, authSuccessNavigatorProvider, deviceConcurrencyNavigatorProvider, accountSignUpNavigatorProvider, accountEditNavigatorProvider, alertNavigatorProvider, reporterProvider, errorNavigatorProvider, deeplinkDataProvider);
  }

  /**
   * Lets a caller that already holds the ten dependencies build the controller without providers;
   * the parameters follow the controller constructor's order, which get() relies on when it
   * forwards the provider results.
   */
  public static SignInNavigationController newInstance(LifecycleOwner lifecycleOwner,
      TvSubscriptionNavigator subscriptionNavigator, AuthSuccessNavigator authSuccessNavigator,
      TvDeviceConcurrencyNavigator deviceConcurrencyNavigator,
      TvAccountSignUpNavigator accountSignUpNavigator, TvAccountEditNavigator accountEditNavigator,
      SignInAlertNavigator alertNavigator, TvAccountSignInReporter reporter,
      TvErrorNavigator errorNavigator, DeeplinkData deeplinkData) {
    return new SignInNavigationController(lifecycleOwner, subscriptionNavigator, authSuccessNavigator, deviceConcurrencyNavigator, accountSignUpNavigator, accountEditNavigator, alertNavigator, reporter, errorNavigator, deeplinkData);
  }
}
