/*
 * Supplies a BirthdayInputValidationResultReceiver for Dagger, wrapping a BirthdayInputValidator.
 * create stores the validator provider, and get passes the provider's current value to
 * newInstance. newInstance can also be called directly to build a receiver with a validator the
 * caller already holds.
 */
package com.sybenia.playplex.tv.birthdayinput.internal.validation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BirthdayInputValidationResultReceiver_Factory implements Factory<BirthdayInputValidationResultReceiver> {
  private final Provider<BirthdayInputValidator> birthdayInputValidatorProvider;

  public BirthdayInputValidationResultReceiver_Factory(
      Provider<BirthdayInputValidator> birthdayInputValidatorProvider) {
    this.birthdayInputValidatorProvider = birthdayInputValidatorProvider;
  }

  @Override
  public BirthdayInputValidationResultReceiver get() {
    // No instance is kept here, so two get calls give two receivers; whether they share a
    // validator depends only on the provider.
    return newInstance(birthdayInputValidatorProvider.get());
  }

  public static BirthdayInputValidationResultReceiver_Factory create(
      Provider<BirthdayInputValidator> birthdayInputValidatorProvider) {
    return new BirthdayInputValidationResultReceiver_Factory(birthdayInputValidatorProvider);
  }

  public static BirthdayInputValidationResultReceiver newInstance(
      BirthdayInputValidator birthdayInputValidator) {
    return new BirthdayInputValidationResultReceiver(birthdayInputValidator);
  }
}
