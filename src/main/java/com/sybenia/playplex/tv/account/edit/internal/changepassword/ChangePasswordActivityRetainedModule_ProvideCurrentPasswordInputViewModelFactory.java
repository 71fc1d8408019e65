/*
 * Builds the view model for the current-password input field. The module's
 * provideCurrentPasswordInputViewModel receives an InputFieldViewModelFactory, an InputFieldModel
 * and an AccountEditInputErrorMessage. get() asks each of the three providers for a value and
 * passes the values, together with the stored module, to the static helper. The helper returns the
 * module's result only if it is non-null. The module and providers are set once in the constructor
 * and never changed, and no view model is stored, so any reuse of instances comes from the module
 * or the providers.
 */
package com.sybenia.playplex.tv.account.edit.internal.changepassword;

import com.sybenia.playplex.tv.account.edit.internal.validator.AccountEditInputErrorMessage;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordActivityRetainedModule_ProvideCurrentPasswordInputViewModelFactory implements Factory<InputFieldViewModel> {
  private final ChangePasswordActivityRetainedModule module;

  private final Provider<InputFieldViewModelFactory> factoryProvider;

  private final Provider<InputFieldModel> modelProvider;

  private final Provider<AccountEditInputErrorMessage> accountEditInputErrorMessageProvider;

  public ChangePasswordActivityRetainedModule_ProvideCurrentPasswordInputViewModelFactory(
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
    // Each call reads all three providers in argument order. An exception from an earlier provider
    // leaves the later ones unread and the module uncalled.
    return provideCurrentPasswordInputViewModel(module, factoryProvider.get(), modelProvider.get(), accountEditInputErrorMessageProvider.get());
  }

  public static ChangePasswordActivityRetainedModule_ProvideCurrentPasswordInputViewModelFactory create(
      ChangePasswordActivityRetainedModule module,
      Provider<InputFieldViewModelFactory> factoryProvider,
      Provider<InputFieldModel> modelProvider,
      Provider<AccountEditInputErrorMessage> accountEditInputErrorMessageProvider) {
    return new ChangePasswordActivityRetainedModule_ProvideCurrentPasswordInputViewModelFactory(module, factoryProvider, modelProvider, accountEditInputErrorMessageProvider);
  }

  public static InputFieldViewModel provideCurrentPasswordInputViewModel(
      ChangePasswordActivityRetainedModule module, InputFieldViewModelFactory factory,
      InputFieldModel model, AccountEditInputErrorMessage accountEditInputErrorMessage) {
    // A null from the module method causes checkNotNullFromProvides to throw a
    // NullPointerException, so the caller receives a view model or an exception, never null.
    return Preconditions.checkNotNullFromProvides(module.provideCurrentPasswordInputViewModel(factory, model, accountEditInputErrorMessage));
  }
}
