/*
 * Supplies AccountEditAlertNavigator instances for dependency injection from five providers. They
 * give the hosting FragmentActivity, the sign-up navigator, the account alert reporter, a
 * multi-type alert navigator factory and an alert spec factory. create only stores the providers,
 * and nothing is resolved until get, which pulls one value from each and hands them to
 * newInstance. Every get builds a new navigator, so any sharing of its dependencies comes from how
 * the providers themselves are scoped.
 */
package com.sybenia.playplex.tv.account.edit.internal.alert;

import androidx.fragment.app.FragmentActivity;

import com.sybenia.playplex.tv.account.edit.internal.alert.spec.AccountEditAlertSpecFactory;
import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigatorFactory;
import com.sybenia.playplex.tv.modulesapi.account.signup.TvAccountSignUpNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountEditAlertNavigator_Factory
    implements Factory<AccountEditAlertNavigator> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<TvAccountSignUpNavigator> signUpNavigatorProvider;

  private final Provider<AccountAlertReporter> accountEditAlertReporterProvider;

  private final Provider<MultiTypeAlertNavigatorFactory> alertNavigatorFactoryProvider;

  private final Provider<AccountEditAlertSpecFactory> accountEditAlertSpecFactoryProvider;

  /**
   * Only stores the providers and calls none of them, so the activity and other dependencies need
   * not exist yet when the factory is built.
   */
  public AccountEditAlertNavigator_Factory(Provider<FragmentActivity> activityProvider,
      Provider<TvAccountSignUpNavigator> signUpNavigatorProvider,
      Provider<AccountAlertReporter> accountEditAlertReporterProvider,
      Provider<MultiTypeAlertNavigatorFactory> alertNavigatorFactoryProvider,
      Provider<AccountEditAlertSpecFactory> accountEditAlertSpecFactoryProvider) {
    this.activityProvider = activityProvider;
    this.signUpNavigatorProvider = signUpNavigatorProvider;
    this.accountEditAlertReporterProvider = accountEditAlertReporterProvider;
    this.alertNavigatorFactoryProvider = alertNavigatorFactoryProvider;
    this.accountEditAlertSpecFactoryProvider = accountEditAlertSpecFactoryProvider;
  }

  @Override
  public AccountEditAlertNavigator get() {
    // Each of the five providers is asked once per call, in constructor parameter order, so a
    // provider that throws stops the navigator from being built.
    return newInstance(activityProvider.get(), signUpNavigatorProvider.get(), accountEditAlertReporterProvider.get(), alertNavigatorFactoryProvider.get(), accountEditAlertSpecFactoryProvider.get());
  }

  public static AccountEditAlertNavigator_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<TvAccountSignUpNavigator> signUpNavigatorProvider,
      Provider<AccountAlertReporter> accountEditAlertReporterProvider,
      Provider<MultiTypeAlertNavigatorFactory> alertNavigatorFactoryProvider,
      Provider<AccountEditAlertSpecFactory> accountEditAlertSpecFactoryProvider) {
    return new AccountEditAlertNavigator_Factory(activityProvider, signUpNavigatorProvider, accountEditAlertReporterProvider, alertNavigatorFactoryProvider, accountEditAlertSpecFactoryProvider);
  }

  /**
   * Static path for building the navigator from values already at hand; get uses it, and it needs
   * no providers at all.
   */
  public static AccountEditAlertNavigator newInstance(FragmentActivity activity,
      TvAccountSignUpNavigator signUpNavigator, AccountAlertReporter accountEditAlertReporter,
      MultiTypeAlertNavigatorFactory alertNavigatorFactory,
      AccountEditAlertSpecFactory accountEditAlertSpecFactory) {
    return new AccountEditAlertNavigator(activity, signUpNavigator, accountEditAlertReporter, alertNavigatorFactory, accountEditAlertSpecFactory);
  }
}
