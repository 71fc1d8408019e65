/*
 * Builds SignUpAlertNavigator objects from four providers: a nav-id parameter updater, a sign-in
 * navigator, an alert navigator typed by SignUpAlertType and a sign-up reporter. The graph holds a
 * factory made by create() and calls get(). That call pulls one value from each provider and
 * passes them to newInstance(), the one place the constructor is called. newInstance() can also be
 * called directly with ready-made values, skipping the providers.
 */
package com.sybenia.playplex.tv.account.signup.internal.alert;

import com.sybenia.playplex.tv.account.signup.internal.reporting.TvAccountSignUpReporter;
import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigator;
import com.sybenia.playplex.tv.modulesapi.account.signin.TvAccountSignInNavigator;
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpAlertNavigator_Factory implements Factory<SignUpAlertNavigator> {
  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<TvAccountSignInNavigator> signInNavigatorProvider;

  private final Provider<MultiTypeAlertNavigator<SignUpAlertType>> alertNavigatorProvider;

  private final Provider<TvAccountSignUpReporter> signUpReporterProvider;

  public SignUpAlertNavigator_Factory(Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<TvAccountSignInNavigator> signInNavigatorProvider,
      Provider<MultiTypeAlertNavigator<SignUpAlertType>> alertNavigatorProvider,
      Provider<TvAccountSignUpReporter> signUpReporterProvider) {
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.signInNavigatorProvider = signInNavigatorProvider;
    this.alertNavigatorProvider = alertNavigatorProvider;
    this.signUpReporterProvider = signUpReporterProvider;
  }

  @Override
  public SignUpAlertNavigator get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order.
    // Each call constructs a new navigator, while whether its four dependencies are shared depends
    // on how their providers are bound.
    return newInstance(navIdParamUpdaterProvider.get(), signInNavigatorProvider.get(), alertNavigatorProvider.get(), signUpReporterProvider.get());
  }

  public static SignUpAlertNavigator_Factory create(
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<TvAccountSignInNavigator> signInNavigatorProvider,
      Provider<MultiTypeAlertNavigator<SignUpAlertType>> alertNavigatorProvider,
      Provider<TvAccountSignUpReporter> signUpReporterProvider) {
    return new SignUpAlertNavigator_Factory(navIdParamUpdaterProvider, signInNavigatorProvider, alertNavigatorProvider, signUpReporterProvider);
  }

  /**
   * Passes its arguments to the constructor in the same order, with no null check of its own.
   */
  public static SignUpAlertNavigator newInstance(NavIdParamUpdater navIdParamUpdater,
      TvAccountSignInNavigator signInNavigator,
      MultiTypeAlertNavigator<SignUpAlertType> alertNavigator,
      TvAccountSignUpReporter signUpReporter) {
    return new SignUpAlertNavigator(navIdParamUpdater, signInNavigator, alertNavigator, signUpReporter);
  }
}
