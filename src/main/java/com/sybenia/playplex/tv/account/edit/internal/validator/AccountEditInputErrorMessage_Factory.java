/*
 * Builds AccountEditInputErrorMessage from a NewPasswordSameAsCurrentSpec, an
 * UnmatchedPasswordSpec and an InputValidatorErrorMessageMapper. The providers are stored at
 * construction and resolved only when get() runs, which then passes the three values to
 * newInstance.
 */
package com.sybenia.playplex.tv.account.edit.internal.validator;

import com.sybenia.playplex.tv.account.edit.internal.alert.spec.NewPasswordSameAsCurrentSpec;
import com.sybenia.playplex.tv.account.edit.internal.alert.spec.UnmatchedPasswordSpec;
import com.sybenia.playplex.tv.modulesapi.input.validation.InputValidatorErrorMessageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountEditInputErrorMessage_Factory implements Factory<AccountEditInputErrorMessage> {
  private final Provider<NewPasswordSameAsCurrentSpec> newPasswordSameAsCurrentSpecProvider;

  private final Provider<UnmatchedPasswordSpec> unmatchedPasswordSpecProvider;

  private final Provider<InputValidatorErrorMessageMapper> inputValidatorErrorMessageMapperProvider;

  public AccountEditInputErrorMessage_Factory(
      Provider<NewPasswordSameAsCurrentSpec> newPasswordSameAsCurrentSpecProvider,
      Provider<UnmatchedPasswordSpec> unmatchedPasswordSpecProvider,
      Provider<InputValidatorErrorMessageMapper> inputValidatorErrorMessageMapperProvider) {
    this.newPasswordSameAsCurrentSpecProvider = newPasswordSameAsCurrentSpecProvider;
    this.unmatchedPasswordSpecProvider = unmatchedPasswordSpecProvider;
    this.inputValidatorErrorMessageMapperProvider = inputValidatorErrorMessageMapperProvider;
  }

  @Override
  public AccountEditInputErrorMessage get() {
    // Each call resolves all three providers and constructs a new AccountEditInputErrorMessage.
    // This class caches nothing, so repeated get() calls return distinct objects.
    return newInstance(newPasswordSameAsCurrentSpecProvider.get(), unmatchedPasswordSpecProvider.get(), inputValidatorErrorMessageMapperProvider.get());
  }

  public static AccountEditInputErrorMessage_Factory create(
      Provider<NewPasswordSameAsCurrentSpec> newPasswordSameAsCurrentSpecProvider,
      Provider<UnmatchedPasswordSpec> unmatchedPasswordSpecProvider,
      Provider<InputValidatorErrorMessageMapper> inputValidatorErrorMessageMapperProvider) {
    // The static equivalent of the constructor, with no checks added; a null provider would fail
    // only later, in get().
    return new AccountEditInputErrorMessage_Factory(newPasswordSameAsCurrentSpecProvider, unmatchedPasswordSpecProvider, inputValidatorErrorMessageMapperProvider);
  }

  public static AccountEditInputErrorMessage newInstance(
      NewPasswordSameAsCurrentSpec newPasswordSameAsCurrentSpec,
      UnmatchedPasswordSpec unmatchedPasswordSpec,
      InputValidatorErrorMessageMapper inputValidatorErrorMessageMapper) {
    // Passes its arguments straight to the constructor without null checks, so it can also build
    // the object from values resolved elsewhere.
    return new AccountEditInputErrorMessage(newPasswordSameAsCurrentSpec, unmatchedPasswordSpec, inputValidatorErrorMessageMapper);
  }
}
