/*
 * Supplies AccountSignUpAlertSpecFactory instances built around an AccountExistsSpec, the type the
 * AccountExistsSpec factory in this document produces, so that spec and its Resources are resolved
 * first. Each get() pulls a spec from the provider and passes it to newInstance(), which only
 * calls the constructor and so yields a new object per call.
 */
package com.sybenia.playplex.tv.account.signup.internal.alert.spec;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSignUpAlertSpecFactory_Factory implements Factory<AccountSignUpAlertSpecFactory> {
  private final Provider<AccountExistsSpec> accountExistsSpecProvider;

  public AccountSignUpAlertSpecFactory_Factory(Provider<AccountExistsSpec> accountExistsSpecProvider) {
    this.accountExistsSpecProvider = accountExistsSpecProvider;
  }

  @Override
  public AccountSignUpAlertSpecFactory get() {
    return newInstance(accountExistsSpecProvider.get());
  }

  public static AccountSignUpAlertSpecFactory_Factory create(
      Provider<AccountExistsSpec> accountExistsSpecProvider) {
    return new AccountSignUpAlertSpecFactory_Factory(accountExistsSpecProvider);
  }

  public static AccountSignUpAlertSpecFactory newInstance(AccountExistsSpec accountExistsSpec) {
    return new AccountSignUpAlertSpecFactory(accountExistsSpec);
  }
}
