/*
 * Supplies AccountAlertReporter instances for dependency injection, each built around a
 * NavigationClickedReporter taken from the provider when get is called. create only stores the
 * provider, and newInstance builds a reporter from a value already at hand.
 */
package com.sybenia.playplex.tv.account.edit.internal.alert;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountAlertReporter_Factory implements Factory<AccountAlertReporter> {
  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public AccountAlertReporter_Factory(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public AccountAlertReporter get() {
    // The provider is asked again on each call, and a new reporter is returned every time.
    return newInstance(navigationClickedReporterProvider.get());
  }

  public static AccountAlertReporter_Factory create(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new AccountAlertReporter_Factory(navigationClickedReporterProvider);
  }

  public static AccountAlertReporter newInstance(
      NavigationClickedReporter navigationClickedReporter) {
    return new AccountAlertReporter(navigationClickedReporter);
  }
}
