/*
 * Builds SignInViewModel from eleven dependencies: error mapping, the sign-in use case, the
 * account event bus, reporting, failure alert specs and app configuration. The rest are two input
 * field view models, resources, navigation key handling and accessibility text. get() resolves
 * every provider at call time and passes the values by position to newInstance, which invokes the
 * constructor. The email and password view models share the type InputFieldViewModel, so they are
 * told apart only by position, and the provider order here must stay aligned with the constructor.
 */
package com.sybenia.playplex.tv.account.signin.internal;

import android.content.res.Resources;

import com.sybenia.playplex.tv.account.signin.internal.alert.spec.SignInFailedSpecFactory;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel;
import com.sybenia.playplex.tv.modulesapi.input.NavigationKeysHelper;
import com.ralleria.android.neutron.auth.usecase.signin.UserSignInUseCase;
import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.quadafen.playplex.AccessibilityTextUtils;
import com.quadafen.playplex.tv.account.TvAccountFlowEventBusImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider;

  private final Provider<UserSignInUseCase> userSignInUseCaseProvider;

  /**
   * Typed to the concrete TvAccountFlowEventBusImpl rather than an interface, so the binding must
   * provide that class.
   */
  private final Provider<TvAccountFlowEventBusImpl> accountFlowEventBusProvider;

  private final Provider<TvAccountSignInReporter> signInReporterProvider;

  private final Provider<SignInFailedSpecFactory> signInFailedSpecFactoryProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  /**
   * Same type as the password provider; which binding supplies it is fixed by the caller of
   * create, since the type alone cannot tell them apart.
   */
  private final Provider<InputFieldViewModel> emailInputViewModelProvider;

  /**
   * Must be the password binding. Swapping it with the email provider still compiles but hands the
   * fields to the wrong constructor slots.
   */
  private final Provider<InputFieldViewModel> passwordInputViewModelProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<NavigationKeysHelper> navigationKeysHelperProvider;

  private final Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider;

  public SignInViewModel_Factory(Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider,
      Provider<UserSignInUseCase> userSignInUseCaseProvider,
      Provider<TvAccountFlowEventBusImpl> accountFlowEventBusProvider,
      Provider<TvAccountSignInReporter> signInReporterProvider,
      Provider<SignInFailedSpecFactory> signInFailedSpecFactoryProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<InputFieldViewModel> emailInputViewModelProvider,
      Provider<InputFieldViewModel> passwordInputViewModelProvider,
      Provider<Resources> resourcesProvider,
      Provider<NavigationKeysHelper> navigationKeysHelperProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider) {
    this.errorCodeMessageMapperProvider = errorCodeMessageMapperProvider;
    this.userSignInUseCaseProvider = userSignInUseCaseProvider;
    this.accountFlowEventBusProvider = accountFlowEventBusProvider;
    this.signInReporterProvider = signInReporterProvider;
    this.signInFailedSpecFactoryProvider = signInFailedSpecFactoryProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.emailInputViewModelProvider = emailInputViewModelProvider;
    this.passwordInputViewModelProvider = passwordInputViewModelProvider;
    this.resourcesProvider = resourcesProvider;
    this.navigationKeysHelperProvider = navigationKeysHelperProvider;
    this.accessibilityTextUtilsProvider = accessibilityTextUtilsProvider;
  }

  @Override
  public SignInViewModel get() {
    // Providers are read left to right, in constructor order, on every call. Each call yields a
    // new SignInViewModel, and an exception from any provider stops construction before the
    // constructor runs.
    return newInstance(errorCodeMessageMapperProvider.get(), userSignInUseCaseProvider.get(), accountFlowEventBusProvider.get(), signInReporterProvider.get(), signInFailedSpecFactoryProvider.get(), appLocalConfigProvider.get(), emailInputViewModelProvider.get(), passwordInputViewModelProvider.get(), resourcesProvider.get(), navigationKeysHelperProvider.get(), accessibilityTextUtilsProvider.get());
  }

  /**
   * Wraps the eleven providers without resolving any of them; the arguments keep the same
   * positional order as the constructor.
   */
  public static SignInViewModel_Factory create(
      Provider<ErrorCodeMessageMapper> errorCodeMessageMapperProvider,
      Provider<UserSignInUseCase> userSignInUseCaseProvider,
      Provider<TvAccountFlowEventBusImpl> accountFlowEventBusProvider,
      Provider<TvAccountSignInReporter> signInReporterProvider,
      Provider<SignInFailedSpecFactory> signInFailedSpecFactoryProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<InputFieldViewModel> emailInputViewModelProvider,
      Provider<InputFieldViewModel> passwordInputViewModelProvider,
      Provider<Resources> resourcesProvider,
      Provider<NavigationKeysHelper> navigationKeysHelperProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider) {
    return new SignInViewModel_Factory(errorCodeMessageMapperProvider, userSignInUseCaseProvider, accountFlowEventBusProvider, signInReporterProvider, signInFailedSpecFactoryProvider, appLocalConfigProvider, emailInputViewModelProvider, passwordInputViewModelProvider, resourcesProvider, navigationKeysHelperProvider, accessibilityTextUtilsProvider);
  }

  /**
   * Usable with already-resolved dependencies, bypassing providers. For example, a caller passing
   * the password view model as emailInputViewModel would get a view model with the two fields
   * swapped, since nothing checks them.
   */
  public static SignInViewModel newInstance(ErrorCodeMessageMapper errorCodeMessageMapper,
      UserSignInUseCase userSignInUseCase, TvAccountFlowEventBusImpl accountFlowEventBus,
      TvAccountSignInReporter signInReporter, SignInFailedSpecFactory signInFailedSpecFactory,
      AppLocalConfig appLocalConfig, InputFieldViewModel emailInputViewModel,
      InputFieldViewModel passwordInputViewModel, Resources resources,
      NavigationKeysHelper navigationKeysHelper, AccessibilityTextUtils accessibilityTextUtils) {
    return new SignInViewModel(errorCodeMessageMapper, userSignInUseCase, accountFlowEventBus, signInReporter, signInFailedSpecFactory, appLocalConfig, emailInputViewModel, passwordInputViewModel, resources, navigationKeysHelper, accessibilityTextUtils);
  }
}
