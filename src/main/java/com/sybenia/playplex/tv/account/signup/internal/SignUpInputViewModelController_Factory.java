/*
 * Assembles a SignUpInputViewModelController from seven dependencies: three input field view
 * models, the TV feature config, two error message mappers and a navigation keys helper. The
 * constructor and create() only store providers, so nothing is resolved until get() runs. get()
 * then pulls one value from each provider in constructor order and forwards them all to
 * newInstance, which calls the controller's constructor.
 */
package com.sybenia.playplex.tv.account.signup.internal;

import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel;
import com.sybenia.playplex.tv.modulesapi.input.NavigationKeysHelper;
import com.sybenia.playplex.tv.modulesapi.input.validation.InputValidatorErrorMessageMapper;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpInputViewModelController_Factory implements Factory<SignUpInputViewModelController> {
  /**
   * The first three providers share the type InputFieldViewModel, so the compiler cannot catch a
   * swap between them. Their meaning comes only from position: grownupName first, then email, then
   * password.
   */
  private final Provider<InputFieldViewModel> grownupNameInputViewModelProvider;

  private final Provider<InputFieldViewModel> emailInputViewModelProvider;

  private final Provider<InputFieldViewModel> passwordInputViewModelProvider;

  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  private final Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider;

  private final Provider<InputValidatorErrorMessageMapper> inputValidatorErrorMessageMapperProvider;

  private final Provider<NavigationKeysHelper> navigationKeysHelperProvider;

  /**
   * Arguments must stay in the same order as the fields. Passing the email provider second and the
   * password provider third is the only thing that keeps each field model in its own slot.
   */
  public SignUpInputViewModelController_Factory(
      Provider<InputFieldViewModel> grownupNameInputViewModelProvider,
      Provider<InputFieldViewModel> emailInputViewModelProvider,
      Provider<InputFieldViewModel> passwordInputViewModelProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider,
      Provider<InputValidatorErrorMessageMapper> inputValidatorErrorMessageMapperProvider,
      Provider<NavigationKeysHelper> navigationKeysHelperProvider) {
    this.grownupNameInputViewModelProvider = grownupNameInputViewModelProvider;
    this.emailInputViewModelProvider = emailInputViewModelProvider;
    this.passwordInputViewModelProvider = passwordInputViewModelProvider;
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
    this.errorCodeMessageMapperProvider = errorCodeMessageMapperProvider;
    this.inputValidatorErrorMessageMapperProvider = inputValidatorErrorMessageMapperProvider;
    this.navigationKeysHelperProvider = navigationKeysHelperProvider;
  }

  @Override
  public SignUpInputViewModelController get() {
    // Java evaluates these arguments left to right, so the grownupName provider is queried first
    // and navigationKeysHelper last. A provider that throws stops construction before any later
    // provider runs.
    return newInstance(grownupNameInputViewModelProvider.get(), emailInputViewModelProvider.get(), passwordInputViewModelProvider.get(), tvFeaturesConfigProvider.get(), errorCodeMessageMapperProvider.get(), inputValidatorErrorMessageMapperProvider.get(), navigationKeysHelperProvider.get());
  }

  public static SignUpInputViewModelController_Factory create(
      Provider<InputFieldViewModel> grownupNameInputViewModelProvider,
      Provider<InputFieldViewModel> emailInputViewModelProvider,
      Provider<InputFieldViewModel> passwordInputViewModelProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider,
      Provider<InputValidatorErrorMessageMapper> inputValidatorErrorMessageMapperProvider,
      Provider<NavigationKeysHelper> navigationKeysHelperProvider) {
    return new SignUpInputViewModelController_Factory(grownupNameInputViewModelProvider, emailInputViewModelProvider, passwordInputViewModelProvider, tvFeaturesConfigProvider, errorCodeMessageMapperProvider, inputValidatorErrorMessageMapperProvider, navigationKeysHelperProvider);
  }

  /**
   * Builds the controller from ready values instead of providers. The same positional rule applies
   * to the three InputFieldViewModel parameters.
   */
  public static SignUpInputViewModelController newInstance(
      InputFieldViewModel grownupNameInputViewModel, InputFieldViewModel emailInputViewModel,
      InputFieldViewModel passwordInputViewModel, TvFeaturesConfig tvFeaturesConfig,
      ErrorCodeMessageMapper errorCodeMessageMapper,
      InputValidatorErrorMessageMapper inputValidatorErrorMessageMapper,
      NavigationKeysHelper navigationKeysHelper) {
    return new SignUpInputViewModelController(grownupNameInputViewModel, emailInputViewModel, passwordInputViewModel, tvFeaturesConfig, errorCodeMessageMapper, inputValidatorErrorMessageMapper, navigationKeysHelper);
  }
}
