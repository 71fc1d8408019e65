/*
 * Builds the view model for the new-password input field. The module's
 * provideNewPasswordInputViewModel receives an InputFieldViewModelFactory, an InputFieldModel and
 * an AccountEditInputErrorMessage. get() takes one value from each provider and passes the values,
 * with the stored module, to the static helper. The helper calls the module and rejects a null
 * result. The class holds only the module and providers set in its constructor, so sharing or
 * re-creating the view model depends on what those supply.
 */
package com.sybenia.playplex.tv.account.edit.internal.changepassword;

import com.sybenia.playplex.tv.account.edit.internal.validator.AccountEditInputErrorMessage;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordActivityRetainedModule_ProvideNewPasswordInputViewModelFactory implements Factory<InputFieldViewModel> {
  private final ChangePasswordActivityRetainedModule module;

  private final Provider<InputFieldViewModelFactory> factoryProvider;

  private final Provider<InputFieldModel> modelProvider;

  private final Provider<AccountEditInputErrorMessage> accountEditInputErrorMessageProvider;

  public ChangePasswordActivityRetainedModule_ProvideNewPasswordInputViewModelFactory(
      ChangePasswordActivityRetainedModule module,
      Provider<InputFieldViewModelFactory> factoryProvider,
      Provider<InputFieldModel> modelProvider,
      Provider<AccountEditInputErrorMessage> accountEditInputErrorMessageProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.modelProvider = modelProvider;
    this.accountEditInputErrorMessageProvider = accountEditInputErrorMessageProvider;
  }

  @Override
  public InputFieldViewModel get() {
    // The three providers are asked on every call, in the order factory, model, error message. If
    // one throws, the rest are skipped.
    return provideNewPasswordInputViewModel(module, factoryProvider.get(), modelProvider.get(), accountEditInputErrorMessageProvider.get());
  }

  public static ChangePasswordActivityRetainedModule_ProvideNewPasswordInputViewModelFactory create(
      ChangePasswordActivityRetainedModule module,
      Provider<InputFieldViewModelFactory> factoryProvider,
      Provider<InputFieldModel> modelProvider,
      Provider<AccountEditInputErrorMessage> accountEditInputErrorMessageProvider) {
    return new ChangePasswordActivityRetainedModule_ProvideNewPasswordInputViewModelFactory(module, factoryProvider, modelProvider, accountEditInputErrorMessageProvider);
  }

  public static InputFieldViewModel provideNewPasswordInputViewModel(
      ChangePasswordActivityRetainedModule module, InputFieldViewModelFactory factory,
      InputFieldModel model, AccountEditInputErrorMessage accountEditInputErrorMessage) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
    // never reaches the requester.
    return Preconditions.checkNotNullFromProvides(module.provideNewPasswordInputViewModel(factory, model, accountEditInputErrorMessage));
  }
}
