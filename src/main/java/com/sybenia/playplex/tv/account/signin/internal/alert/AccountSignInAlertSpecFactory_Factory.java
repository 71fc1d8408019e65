/*
 * Builds an AccountSignInAlertSpecFactory from six spec-factory dependencies, each supplied
 * through its own javax.inject Provider. The constructor and create only store the providers. get
 * pulls one value from each, in the order sign-in failed, sign-in success, account locked, verify
 * email, nonexistent account and email resend successful. It passes them to newInstance, which
 * calls the AccountSignInAlertSpecFactory constructor in that same order. Nothing is cached in
 * this class, so each get call yields a new AccountSignInAlertSpecFactory, while the spec
 * factories are only as shared as their providers make them.
 */
package com.sybenia.playplex.tv.account.signin.internal.alert;

import com.sybenia.playplex.tv.account.signin.internal.alert.spec.AccountLockedSpecFactory;
import com.sybenia.playplex.tv.account.signin.internal.alert.spec.EmailResendSuccessfulSpecFactory;
import com.sybenia.playplex.tv.account.signin.internal.alert.spec.NonexistentAccountSpecFactory;
import com.sybenia.playplex.tv.account.signin.internal.alert.spec.SignInFailedSpecFactory;
import com.sybenia.playplex.tv.account.signin.internal.alert.spec.SignInSuccessSpecFactory;
import com.sybenia.playplex.tv.account.signin.internal.alert.spec.VerifyEmailSpecFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSignInAlertSpecFactory_Factory implements Factory<AccountSignInAlertSpecFactory> {
  /**
   * Each provider field is final, is assigned once in the constructor, and is read only in get.
   */
  private final Provider<SignInFailedSpecFactory> signInFailedSpecFactoryProvider;

  private final Provider<SignInSuccessSpecFactory> signInSuccessSpecFactoryProvider;

  private final Provider<AccountLockedSpecFactory> accountLockedSpecFactoryProvider;

  private final Provider<VerifyEmailSpecFactory> verifyEmailSpecFactoryProvider;

  private final Provider<NonexistentAccountSpecFactory> nonexistentAccountSpecFactoryProvider;

  private final Provider<EmailResendSuccessfulSpecFactory> emailResendSuccessfulSpecFactoryProvider;

  /**
   * No argument is checked here, so a null provider surfaces as a NullPointerException on the
   * first get call rather than at construction.
   */
  public AccountSignInAlertSpecFactory_Factory(
      Provider<SignInFailedSpecFactory> signInFailedSpecFactoryProvider,
      Provider<SignInSuccessSpecFactory> signInSuccessSpecFactoryProvider,
      Provider<AccountLockedSpecFactory> accountLockedSpecFactoryProvider,
      Provider<VerifyEmailSpecFactory> verifyEmailSpecFactoryProvider,
      Provider<NonexistentAccountSpecFactory> nonexistentAccountSpecFactoryProvider,
      Provider<EmailResendSuccessfulSpecFactory> emailResendSuccessfulSpecFactoryProvider) {
    this.signInFailedSpecFactoryProvider = signInFailedSpecFactoryProvider;
    this.signInSuccessSpecFactoryProvider = signInSuccessSpecFactoryProvider;
    this.accountLockedSpecFactoryProvider = accountLockedSpecFactoryProvider;
    this.verifyEmailSpecFactoryProvider = verifyEmailSpecFactoryProvider;
    this.nonexistentAccountSpecFactoryProvider = nonexistentAccountSpecFactoryProvider;
    this.emailResendSuccessfulSpecFactoryProvider = emailResendSuccessfulSpecFactoryProvider;
  }

  /**
   * If a provider throws, the providers after it in the argument list are not queried and the
   * exception reaches the caller; the spec factory is constructed only once all six values are
   * obtained.
   */
  @Override
  public AccountSignInAlertSpecFactory get() {
    return newInstance(signInFailedSpecFactoryProvider.get(), signInSuccessSpecFactoryProvider.get(), accountLockedSpecFactoryProvider.get(), verifyEmailSpecFactoryProvider.get(), nonexistentAccountSpecFactoryProvider.get(), emailResendSuccessfulSpecFactoryProvider.get());
  }

  /**
   * Static equivalent of the constructor with the identical parameter list. Because the six
   * parameters have distinct types, a misordered call fails to compile rather than wiring the
   * wrong spec factory into a slot.
   */
  public static AccountSignInAlertSpecFactory_Factory create(
      Provider<SignInFailedSpecFactory> signInFailedSpecFactoryProvider,
      Provider<SignInSuccessSpecFactory> signInSuccessSpecFactoryProvider,
      Provider<AccountLockedSpecFactory> accountLockedSpecFactoryProvider,
      Provider<VerifyEmailSpecFactory> verifyEmailSpecFactoryProvider,
      Provider<NonexistentAccountSpecFactory> nonexistentAccountSpecFactoryProvider,
      Provider<EmailResendSuccessfulSpecFactory> emailResendSuccessfulSpecFactoryProvider) {
    return new AccountSignInAlertSpecFactory_Factory(signInFailedSpecFactoryProvider, signInSuccessSpecFactoryProvider, accountLockedSpecFactoryProvider, verifyEmailSpecFactoryProvider, nonexistentAccountSpecFactoryProvider, emailResendSuccessfulSpecFactoryProvider);
  }

  /**
   * Direct construction path that skips the providers and adds no checks of its own, so null
   * handling is left to AccountSignInAlertSpecFactory's constructor.
   */
  public static AccountSignInAlertSpecFactory newInstance(
      SignInFailedSpecFactory signInFailedSpecFactory,
      SignInSuccessSpecFactory signInSuccessSpecFactory,
      AccountLockedSpecFactory accountLockedSpecFactory,
      VerifyEmailSpecFactory verifyEmailSpecFactory,
      NonexistentAccountSpecFactory nonexistentAccountSpecFactory,
      EmailResendSuccessfulSpecFactory emailResendSuccessfulSpecFactory) {
    return new AccountSignInAlertSpecFactory(signInFailedSpecFactory, signInSuccessSpecFactory, accountLockedSpecFactory, verifyEmailSpecFactory, nonexistentAccountSpecFactory, emailResendSuccessfulSpecFactory);
  }
}
