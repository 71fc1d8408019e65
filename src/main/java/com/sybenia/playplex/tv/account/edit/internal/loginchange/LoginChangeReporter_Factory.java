/*
 * Supplies LoginChangeReporter to Dagger from two providers, an ErrorAccountReporter and a
 * NavigationClickedReporter. The constructor and create only store the providers. get resolves
 * both and passes them to newInstance, which calls the reporter's constructor in the same order.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.quadafen.playplex.tv.reporting.reporter.ErrorAccountReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginChangeReporter_Factory implements Factory<LoginChangeReporter> {
  private final Provider<ErrorAccountReporter> errorReporterProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public LoginChangeReporter_Factory(Provider<ErrorAccountReporter> errorReporterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.errorReporterProvider = errorReporterProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  /**
   * Makes a new LoginChangeReporter on every call. ChangeEmailModel_Factory and
   * ResetPasswordModel_Factory each take a LoginChangeReporter provider, so unless that binding is
   * scoped the two models get separate reporters.
   */
  @Override
  public LoginChangeReporter get() {
    return newInstance(errorReporterProvider.get(), navigationClickedReporterProvider.get());
  }

  public static LoginChangeReporter_Factory create(
      Provider<ErrorAccountReporter> errorReporterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new LoginChangeReporter_Factory(errorReporterProvider, navigationClickedReporterProvider);
  }

  public static LoginChangeReporter newInstance(ErrorAccountReporter errorReporter,
      NavigationClickedReporter navigationClickedReporter) {
    return new LoginChangeReporter(errorReporter, navigationClickedReporter);
  }
}
