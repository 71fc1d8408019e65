/*
 * Supplies AccountEditAlertSpecFactory objects to the Dagger graph from nine alert spec providers,
 * one for each spec type in this package. The constructor and create only store the providers, and
 * nothing is resolved until get runs. Each get call asks every provider for one value, in a fixed
 * order, and passes the nine results to newInstance, which forwards them to the
 * AccountEditAlertSpecFactory constructor. No instance is cached here, so whether repeated get
 * calls share a spec object depends on how each provider is scoped.
 */
package com.sybenia.playplex.tv.account.edit.internal.alert.spec;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountEditAlertSpecFactory_Factory implements Factory<AccountEditAlertSpecFactory> {
  /**
   * There is one field per constructor dependency of AccountEditAlertSpecFactory. Each Provider is
   * kept unresolved, so its value is fetched when get runs rather than when this factory is built.
   */
  private final Provider<ChangeEmailSuccessSpec> changeEmailSuccessSpecProvider;

  private final Provider<ChangePasswordSuccessSpec> changePasswordSuccessSpecProvider;

  private final Provider<IncorrectCurrentPasswordSpec> incorrectCurrentPasswordSpecProvider;

  private final Provider<NewPasswordSameAsCurrentSpec> newPasswordSameAsCurrentSpecProvider;

  private final Provider<UnmatchedPasswordSpec> unmatchedPasswordSpecProvider;

  private final Provider<EmailInUseSpec> emailInUseSpecProvider;

  private final Provider<ResetPasswordSuccessSpec> resetPasswordSuccessSpecProvider;

  /**
   * This field supplies NonexistentAccountSpec, although the field and parameter names carry an
   * extra word. The declared type, not the name, decides what gets injected.
   */
  private final Provider<NonexistentAccountSpec> nonexistentAccountAlertSpecProvider;

  private final Provider<NewEmailSameAsCurrentSpec> newEmailSameAsCurrentSpecProvider;

  /**
   * The constructor only stores references and calls no provider, so a failure inside a provider
   * shows up on the first get, not here.
   */
  public AccountEditAlertSpecFactory_Factory(
      Provider<ChangeEmailSuccessSpec> changeEmailSuccessSpecProvider,
      Provider<ChangePasswordSuccessSpec> changePasswordSuccessSpecProvider,
      Provider<IncorrectCurrentPasswordSpec> incorrectCurrentPasswordSpecProvider,
      Provider<NewPasswordSameAsCurrentSpec> newPasswordSameAsCurrentSpecProvider,
      Provider<UnmatchedPasswordSpec> unmatchedPasswordSpecProvider,
      Provider<EmailInUseSpec> emailInUseSpecProvider,
      Provider<ResetPasswordSuccessSpec> resetPasswordSuccessSpecProvider,
      Provider<NonexistentAccountSpec> nonexistentAccountAlertSpecProvider,
      Provider<NewEmailSameAsCurrentSpec> newEmailSameAsCurrentSpecProvider) {
    this.changeEmailSuccessSpecProvider = changeEmailSuccessSpecProvider;
    this.changePasswordSuccessSpecProvider = changePasswordSuccessSpecProvider;
    this.incorrectCurrentPasswordSpecProvider = incorrectCurrentPasswordSpecProvider;
    this.newPasswordSameAsCurrentSpecProvider = newPasswordSameAsCurrentSpecProvider;
    this.unmatchedPasswordSpecProvider = unmatchedPasswordSpecProvider;
    this.emailInUseSpecProvider = emailInUseSpecProvider;
    this.resetPasswordSuccessSpecProvider = resetPasswordSuccessSpecProvider;
    this.nonexistentAccountAlertSpecProvider = nonexistentAccountAlertSpecProvider;
    this.newEmailSameAsCurrentSpecProvider = newEmailSameAsCurrentSpecProvider;
  }

  @Override
  public AccountEditAlertSpecFactory get() {
    // Arguments are positional and must follow newInstance's parameter order. All nine spec types
    // differ, so swapping two arguments fails to compile instead of miswiring. Each call builds a
    // new AccountEditAlertSpecFactory.
    return newInstance(changeEmailSuccessSpecProvider.get(), changePasswordSuccessSpecProvider.get(), incorrectCurrentPasswordSpecProvider.get(), newPasswordSameAsCurrentSpecProvider.get(), unmatchedPasswordSpecProvider.get(), emailInUseSpecProvider.get(), resetPasswordSuccessSpecProvider.get(), nonexistentAccountAlertSpecProvider.get(), newEmailSameAsCurrentSpecProvider.get());
  }

  /**
   * This static entry point does the same as the constructor and wires the factory into a graph
   * without resolving any provider.
   */
  public static AccountEditAlertSpecFactory_Factory create(
      Provider<ChangeEmailSuccessSpec> changeEmailSuccessSpecProvider,
      Provider<ChangePasswordSuccessSpec> changePasswordSuccessSpecProvider,
      Provider<IncorrectCurrentPasswordSpec> incorrectCurrentPasswordSpecProvider,
      Provider<NewPasswordSameAsCurrentSpec> newPasswordSameAsCurrentSpecProvider,
      Provider<UnmatchedPasswordSpec> unmatchedPasswordSpecProvider,
      Provider<EmailInUseSpec> emailInUseSpecProvider,
      Provider<ResetPasswordSuccessSpec> resetPasswordSuccessSpecProvider,
      Provider<NonexistentAccountSpec> nonexistentAccountAlertSpecProvider,
      Provider<NewEmailSameAsCurrentSpec> newEmailSameAsCurrentSpecProvider) {
    return new AccountEditAlertSpecFactory_Factory(changeEmailSuccessSpecProvider, changePasswordSuccessSpecProvider, incorrectCurrentPasswordSpecProvider, newPasswordSameAsCurrentSpecProvider, unmatchedPasswordSpecProvider, emailInUseSpecProvider, resetPasswordSuccessSpecProvider, nonexistentAccountAlertSpecProvider, newEmailSameAsCurrentSpecProvider);
  }

  /**
   * Takes specs that are already built and skips the providers, so callers such as tests can build
   * the factory directly. The argument order mirrors the AccountEditAlertSpecFactory constructor.
   */
  public static AccountEditAlertSpecFactory newInstance(
      ChangeEmailSuccessSpec changeEmailSuccessSpec,
      ChangePasswordSuccessSpec changePasswordSuccessSpec,
      IncorrectCurrentPasswordSpec incorrectCurrentPasswordSpec,
      NewPasswordSameAsCurrentSpec newPasswordSameAsCurrentSpec,
      UnmatchedPasswordSpec unmatchedPasswordSpec, EmailInUseSpec emailInUseSpec,
      ResetPasswordSuccessSpec resetPasswordSuccessSpec, NonexistentAccountSpec nonexistentAccountSpec,
      NewEmailSameAsCurrentSpec newEmailSameAsCurrentSpec) {
    return new AccountEditAlertSpecFactory(changeEmailSuccessSpec, changePasswordSuccessSpec, incorrectCurrentPasswordSpec, newPasswordSameAsCurrentSpec, unmatchedPasswordSpec, emailInUseSpec, resetPasswordSuccessSpec, nonexistentAccountSpec, newEmailSameAsCurrentSpec);
  }
}
