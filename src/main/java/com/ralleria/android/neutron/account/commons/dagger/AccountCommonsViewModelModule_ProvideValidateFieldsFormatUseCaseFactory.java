/*
 * Supplies ValidateFieldsFormatUseCase by calling the module's provider method on the module
 * instance the factory was created with. Nothing is cached, so each get builds a fresh
 * ValidateFieldsFormatUseCaseImpl. Callers can build the factory through create, or call the
 * static provider method directly when they already hold the module.
 */
package com.ralleria.android.neutron.account.commons.dagger;

import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsFormatUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Supplies the account forms' ValidateFieldsFormatUseCase through AccountCommonsViewModelModule. */
public final class AccountCommonsViewModelModule_ProvideValidateFieldsFormatUseCaseFactory implements Factory<ValidateFieldsFormatUseCase> {
  private final AccountCommonsViewModelModule module;

  public AccountCommonsViewModelModule_ProvideValidateFieldsFormatUseCaseFactory(AccountCommonsViewModelModule module) {
    this.module = module;
  }

  @Override
  public ValidateFieldsFormatUseCase get() {
    return provideValidateFieldsFormatUseCase(module);
  }

  public static AccountCommonsViewModelModule_ProvideValidateFieldsFormatUseCaseFactory create(
      AccountCommonsViewModelModule module) {
    return new AccountCommonsViewModelModule_ProvideValidateFieldsFormatUseCaseFactory(module);
  }

  public static ValidateFieldsFormatUseCase provideValidateFieldsFormatUseCase(AccountCommonsViewModelModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a null never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideValidateFieldsFormatUseCase());
  }
}
