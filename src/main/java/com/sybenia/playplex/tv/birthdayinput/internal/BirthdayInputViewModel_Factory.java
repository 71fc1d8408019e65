/*
 * Builds a BirthdayInputViewModel from a BirthdayInputDate and a
 * BirthdayInputValidationResultReceiver. get resolves both through their providers and passes them
 * to newInstance, which calls the constructor. Because newInstance always uses new, every get call
 * returns a distinct view model. newInstance also serves callers that already have both values.
 */
package com.sybenia.playplex.tv.birthdayinput.internal;

import com.sybenia.playplex.tv.birthdayinput.internal.validation.BirthdayInputValidationResultReceiver;
import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputDate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BirthdayInputViewModel_Factory implements Factory<BirthdayInputViewModel> {
  private final Provider<BirthdayInputDate> birthdayInputDateProvider;

  private final Provider<BirthdayInputValidationResultReceiver> birthdayInputValidationResultReceiverProvider;

  public BirthdayInputViewModel_Factory(Provider<BirthdayInputDate> birthdayInputDateProvider,
      Provider<BirthdayInputValidationResultReceiver> birthdayInputValidationResultReceiverProvider) {
    this.birthdayInputDateProvider = birthdayInputDateProvider;
    this.birthdayInputValidationResultReceiverProvider = birthdayInputValidationResultReceiverProvider;
  }

  @Override
  public BirthdayInputViewModel get() {
    // The date is resolved before the receiver, and the arguments are passed in the constructor's
    // parameter order.
    return newInstance(birthdayInputDateProvider.get(), birthdayInputValidationResultReceiverProvider.get());
  }

  public static BirthdayInputViewModel_Factory create(
      Provider<BirthdayInputDate> birthdayInputDateProvider,
      Provider<BirthdayInputValidationResultReceiver> birthdayInputValidationResultReceiverProvider) {
    return new BirthdayInputViewModel_Factory(birthdayInputDateProvider, birthdayInputValidationResultReceiverProvider);
  }

  /**
   * Unlike the module-backed factories, this performs no null check on its arguments before
   * constructing.
   */
  public static BirthdayInputViewModel newInstance(BirthdayInputDate birthdayInputDate,
      BirthdayInputValidationResultReceiver birthdayInputValidationResultReceiver) {
    return new BirthdayInputViewModel(birthdayInputDate, birthdayInputValidationResultReceiver);
  }
}
