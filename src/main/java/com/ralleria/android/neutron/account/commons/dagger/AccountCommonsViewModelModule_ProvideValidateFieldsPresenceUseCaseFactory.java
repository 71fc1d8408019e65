/*
 * Supplies ValidateFieldsPresenceUseCase: get pulls a RequiredFieldValidator from its provider and
 * passes it, with the stored module, to the module's provider method. Nothing is cached, so every
 * get asks the provider again and builds a new use case. Whether the validator instance is shared
 * between use cases depends on how the provider's binding is scoped.
 */
package com.ralleria.android.neutron.account.commons.dagger;

import com.ralleria.android.neutron.account.commons.entity.RequiredFieldValidator;
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsPresenceUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Supplies the account forms' ValidateFieldsPresenceUseCase through AccountCommonsViewModelModule. */
public final class AccountCommonsViewModelModule_ProvideValidateFieldsPresenceUseCaseFactory implements Factory<ValidateFieldsPresenceUseCase> {
  private final AccountCommonsViewModelModule module;

  /**
   * Held as a Provider rather than a value, so the validator is resolved on each get and not when
   * the factory is built.
   */
  private final Provider<RequiredFieldValidator> requiredFieldValidatorProvider;

  public AccountCommonsViewModelModule_ProvideValidateFieldsPresenceUseCaseFactory(
      AccountCommonsViewModelModule module, Provider<RequiredFieldValidator> requiredFieldValidatorProvider) {
    this.module = module;
    this.requiredFieldValidatorProvider = requiredFieldValidatorProvider;
  }

  @Override
  public ValidateFieldsPresenceUseCase get() {
    return provideValidateFieldsPresenceUseCase(module, requiredFieldValidatorProvider.get());
  }

  public static AccountCommonsViewModelModule_ProvideValidateFieldsPresenceUseCaseFactory create(
      AccountCommonsViewModelModule module, Provider<RequiredFieldValidator> requiredFieldValidatorProvider) {
    return new AccountCommonsViewModelModule_ProvideValidateFieldsPresenceUseCaseFactory(module, requiredFieldValidatorProvider);
  }

  public static ValidateFieldsPresenceUseCase provideValidateFieldsPresenceUseCase(
      AccountCommonsViewModelModule instance, RequiredFieldValidator requiredFieldValidator) {
    // Throws instead of returning a null use case when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideValidateFieldsPresenceUseCase(requiredFieldValidator));
  }
}
