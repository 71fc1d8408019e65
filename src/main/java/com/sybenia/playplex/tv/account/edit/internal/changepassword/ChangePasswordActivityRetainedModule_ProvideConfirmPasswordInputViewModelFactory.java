/*
 * Builds the view model for the confirm-password input field. The module's
 * provideConfirmPasswordInputViewModel receives an InputFieldViewModelFactory, an InputFieldModel
 * and an AccountEditInputErrorMessage. get() pulls one value from each of the three providers and
 * hands them, with the stored module, to the static helper. The helper calls the module and
 * rejects a null result. Apart from the module and providers fixed at construction, this class
 * keeps no state, so whether callers share one view model or get a new one each time is up to the
 * module and the providers.
 */
package com.sybenia.playplex.tv.account.edit.internal.changepassword;

import com.sybenia.playplex.tv.account.edit.internal.validator.AccountEditInputErrorMessage;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordActivityRetainedModule_ProvideConfirmPasswordInputViewModelFactory implements Factory<InputFieldViewModel> {
  private final ChangePasswordActivityRetainedModule module;

  private final Provider<InputFieldViewModelFactory> factoryProvider;

  private final Provider<InputFieldModel> modelProvider;

  private final Provider<AccountEditInputErrorMessage> accountEditInputErrorMessageProvider;

  public ChangePasswordActivityRetainedModule_ProvideConfirmPasswordInputViewModelFactory(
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
    // The providers are asked again on every call, in argument order: factory, then model, then
    // error message. If one of them throws, the later ones are not asked and the module is never
    // called.
    return provideConfirmPasswordInputViewModel(module, factoryProvider.get(), modelProvider.get(), accountEditInputErrorMessageProvider.get());
  }

  public static ChangePasswordActivityRetainedModule_ProvideConfirmPasswordInputViewModelFactory create(
      ChangePasswordActivityRetainedModule module,
      Provider<InputFieldViewModelFactory> factoryProvider,
      Provider<InputFieldModel> modelProvider,
      Provider<AccountEditInputErrorMessage> accountEditInputErrorMessageProvider) {
    return new ChangePasswordActivityRetainedModule_ProvideConfirmPasswordInputViewModelFactory(module, factoryProvider, modelProvider, accountEditInputErrorMessageProvider);
  }

  public static InputFieldViewModel provideConfirmPasswordInputViewModel(
      ChangePasswordActivityRetainedModule module, InputFieldViewModelFactory factory,
      InputFieldModel model, AccountEditInputErrorMessage accountEditInputErrorMessage) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null view model never reaches whoever requested it.
    return Preconditions.checkNotNullFromProvides(module.provideConfirmPasswordInputViewModel(factory, model, accountEditInputErrorMessage));
  }
}
