/*
 * Supplies VerifyEmailActionViewModel instances to Dagger: each get pulls a ResendEmailUseCase
 * from the stored provider and passes it through newInstance to the view model's constructor, so
 * every call yields a new view model.
 */
package com.sybenia.playplex.tv.account.signin.internal;

import com.ralleria.android.neutron.auth.usecase.email.ResendEmailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailActionViewModel_Factory implements Factory<VerifyEmailActionViewModel> {
  private final Provider<ResendEmailUseCase> resendEmailUseCaseProvider;

  public VerifyEmailActionViewModel_Factory(
      Provider<ResendEmailUseCase> resendEmailUseCaseProvider) {
    this.resendEmailUseCaseProvider = resendEmailUseCaseProvider;
  }

  @Override
  public VerifyEmailActionViewModel get() {
    return newInstance(resendEmailUseCaseProvider.get());
  }

  public static VerifyEmailActionViewModel_Factory create(
      Provider<ResendEmailUseCase> resendEmailUseCaseProvider) {
    return new VerifyEmailActionViewModel_Factory(resendEmailUseCaseProvider);
  }

  /**
   * Lets code that already holds a ResendEmailUseCase build the view model without going through a
   * provider.
   */
  public static VerifyEmailActionViewModel newInstance(ResendEmailUseCase resendEmailUseCase) {
    return new VerifyEmailActionViewModel(resendEmailUseCase);
  }
}
