/*
 * Builds ResendEmailAction objects around a ResendEmailUseCase. get resolves the use case provider
 * on each call and passes the value to newInstance, so every get yields a new action.
 */
package com.ralleria.playplex.tv.account.settings.internal;

import com.ralleria.android.neutron.auth.usecase.email.ResendEmailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResendEmailAction_Factory implements Factory<ResendEmailAction> {
  private final Provider<ResendEmailUseCase> resendEmailUseCaseProvider;

  public ResendEmailAction_Factory(Provider<ResendEmailUseCase> resendEmailUseCaseProvider) {
    this.resendEmailUseCaseProvider = resendEmailUseCaseProvider;
  }

  @Override
  public ResendEmailAction get() {
    return newInstance(resendEmailUseCaseProvider.get());
  }

  public static ResendEmailAction_Factory create(
      Provider<ResendEmailUseCase> resendEmailUseCaseProvider) {
    return new ResendEmailAction_Factory(resendEmailUseCaseProvider);
  }

  /**
   * Builds an action from a use case the caller already holds, without going through the provider.
   */
  public static ResendEmailAction newInstance(ResendEmailUseCase resendEmailUseCase) {
    return new ResendEmailAction(resendEmailUseCase);
  }
}
