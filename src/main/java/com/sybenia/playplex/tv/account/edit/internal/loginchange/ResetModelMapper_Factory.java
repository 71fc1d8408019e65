/*
 * Supplies ResetModelMapper to Dagger by combining a ChangeEmailModel, a ResetPasswordModel and a
 * SavedStateHandle. Each is taken from its provider when get is called and passed to the mapper's
 * constructor through newInstance.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetModelMapper_Factory implements Factory<ResetModelMapper> {
  private final Provider<ChangeEmailModel> changeEmailModelProvider;

  private final Provider<ResetPasswordModel> resetPasswordModelProvider;

  /**
   * The mapper is handed the email model and the password model at once, so each get builds both,
   * along with their own use cases and reporters, through ChangeEmailModel_Factory and
   * ResetPasswordModel_Factory when those are the bindings in use.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ResetModelMapper_Factory(Provider<ChangeEmailModel> changeEmailModelProvider,
      Provider<ResetPasswordModel> resetPasswordModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.changeEmailModelProvider = changeEmailModelProvider;
    this.resetPasswordModelProvider = resetPasswordModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ResetModelMapper get() {
    return newInstance(changeEmailModelProvider.get(), resetPasswordModelProvider.get(), savedStateHandleProvider.get());
  }

  public static ResetModelMapper_Factory create(
      Provider<ChangeEmailModel> changeEmailModelProvider,
      Provider<ResetPasswordModel> resetPasswordModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ResetModelMapper_Factory(changeEmailModelProvider, resetPasswordModelProvider, savedStateHandleProvider);
  }

  public static ResetModelMapper newInstance(ChangeEmailModel changeEmailModel,
      ResetPasswordModel resetPasswordModel, SavedStateHandle savedStateHandle) {
    return new ResetModelMapper(changeEmailModel, resetPasswordModel, savedStateHandle);
  }
}
