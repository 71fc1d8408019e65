/*
 * Supplies ResetPasswordModel to Dagger from a ResetPasswordUseCase, a LoginChangeReporter and a
 * ResetPasswordReporter. The constructor and create only keep the providers; get resolves them,
 * and newInstance hands them to the model's constructor.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange;

import com.ralleria.android.neutron.account.resetpassword.ResetPasswordReporter;
import com.ralleria.android.neutron.auth.usecase.resetpassword.ResetPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordModel_Factory implements Factory<ResetPasswordModel> {
  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  /**
   * ChangeEmailModel_Factory takes this same LoginChangeReporter type, so both reset models report
   * through the same reporter class; they share one object only if that binding is scoped.
   */
  private final Provider<LoginChangeReporter> loginChangeReporterProvider;

  private final Provider<ResetPasswordReporter> resetPasswordReporterProvider;

  public ResetPasswordModel_Factory(Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<LoginChangeReporter> loginChangeReporterProvider,
      Provider<ResetPasswordReporter> resetPasswordReporterProvider) {
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.loginChangeReporterProvider = loginChangeReporterProvider;
    this.resetPasswordReporterProvider = resetPasswordReporterProvider;
  }

  /**
   * Each get builds a new ResetPasswordModel; ResetModelMapper_Factory calls a ResetPasswordModel
   * provider once for each mapper it builds.
   */
  @Override
  public ResetPasswordModel get() {
    return newInstance(resetPasswordUseCaseProvider.get(), loginChangeReporterProvider.get(), resetPasswordReporterProvider.get());
  }

  public static ResetPasswordModel_Factory create(
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<LoginChangeReporter> loginChangeReporterProvider,
      Provider<ResetPasswordReporter> resetPasswordReporterProvider) {
    return new ResetPasswordModel_Factory(resetPasswordUseCaseProvider, loginChangeReporterProvider, resetPasswordReporterProvider);
  }

  public static ResetPasswordModel newInstance(ResetPasswordUseCase resetPasswordUseCase,
      LoginChangeReporter loginChangeReporter, ResetPasswordReporter resetPasswordReporter) {
    return new ResetPasswordModel(resetPasswordUseCase, loginChangeReporter, resetPasswordReporter);
  }
}
