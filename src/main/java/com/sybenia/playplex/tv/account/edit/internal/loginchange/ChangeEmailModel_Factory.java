/*
 * Supplies ChangeEmailModel to Dagger from four providers: the email change use case, the login
 * change reporter, the current user details use case and the change email reporter. get resolves
 * all four on each call, create builds the factory from the providers, and newInstance makes the
 * bare constructor call.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange;

import com.sybenia.android.neutron.account.changeemail.reporting.ChangeEmailReporter;
import com.ralleria.android.neutron.auth.usecase.email.ChangeEmailUseCase;
import com.ralleria.android.neutron.auth.usecase.user.CurrentUserDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEmailModel_Factory implements Factory<ChangeEmailModel> {
  private final Provider<ChangeEmailUseCase> changeEmailUseCaseProvider;

  /**
   * The field order fixes the argument order in get, which must match newInstance: use case, login
   * reporter, user details, email reporter.
   */
  private final Provider<LoginChangeReporter> loginChangeReporterProvider;

  private final Provider<CurrentUserDetailsUseCase> currentUserDetailsUseCaseProvider;

  private final Provider<ChangeEmailReporter> changeEmailReporterProvider;

  public ChangeEmailModel_Factory(Provider<ChangeEmailUseCase> changeEmailUseCaseProvider,
      Provider<LoginChangeReporter> loginChangeReporterProvider,
      Provider<CurrentUserDetailsUseCase> currentUserDetailsUseCaseProvider,
      Provider<ChangeEmailReporter> changeEmailReporterProvider) {
    this.changeEmailUseCaseProvider = changeEmailUseCaseProvider;
    this.loginChangeReporterProvider = loginChangeReporterProvider;
    this.currentUserDetailsUseCaseProvider = currentUserDetailsUseCaseProvider;
    this.changeEmailReporterProvider = changeEmailReporterProvider;
  }

  @Override
  public ChangeEmailModel get() {
    // Each call resolves every provider again, so repeated calls build separate ChangeEmailModel
    // objects.
    return newInstance(changeEmailUseCaseProvider.get(), loginChangeReporterProvider.get(), currentUserDetailsUseCaseProvider.get(), changeEmailReporterProvider.get());
  }

  public static ChangeEmailModel_Factory create(
      Provider<ChangeEmailUseCase> changeEmailUseCaseProvider,
      Provider<LoginChangeReporter> loginChangeReporterProvider,
      Provider<CurrentUserDetailsUseCase> currentUserDetailsUseCaseProvider,
      Provider<ChangeEmailReporter> changeEmailReporterProvider) {
    return new ChangeEmailModel_Factory(changeEmailUseCaseProvider, loginChangeReporterProvider, currentUserDetailsUseCaseProvider, changeEmailReporterProvider);
  }

  /**
   * Makes a direct constructor call with no checks, which lets the model be built outside the
   * graph.
   */
  public static ChangeEmailModel newInstance(ChangeEmailUseCase changeEmailUseCase,
      LoginChangeReporter loginChangeReporter,
      CurrentUserDetailsUseCase currentUserDetailsUseCase,
      ChangeEmailReporter changeEmailReporter) {
    return new ChangeEmailModel(changeEmailUseCase, loginChangeReporter, currentUserDetailsUseCase, changeEmailReporter);
  }
}
