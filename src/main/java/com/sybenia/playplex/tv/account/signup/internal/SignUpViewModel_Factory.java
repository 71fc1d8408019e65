/*
 * Builds SignUpViewModel instances from nine dependencies: the input controller, the sign-up use
 * case, a reporter, the account flow event bus, the profile input factory, feature flags, the TV
 * feature config, static texts and accessibility text helpers. The constructor and create() only
 * keep providers. get() resolves all nine and passes them to newInstance, which calls the view
 * model constructor with the arguments in that same order.
 */
package com.sybenia.playplex.tv.account.signup.internal;

import com.sybenia.playplex.tv.account.signup.internal.reporting.TvAccountSignUpReporter;
import com.ralleria.android.neutron.auth.usecase.signup.UserSignUpUseCase;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.quadafen.playplex.AccessibilityTextUtils;
import com.quadafen.playplex.tv.modulesapi.account.TvAccountFlowEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<SignUpInputViewModelController> inputViewModelControllerProvider;

  private final Provider<UserSignUpUseCase> userSignUpUseCaseProvider;

  private final Provider<TvAccountSignUpReporter> signUpReporterProvider;

  private final Provider<TvAccountFlowEventBus> accountFlowEventBusProvider;

  private final Provider<ProfileInputFactory> profileInputFactoryProvider;

  /**
   * Despite its name, this field is a provider of FeatureFlagValueProvider, not the flag provider
   * itself. get() must call it to obtain one.
   */
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  /**
   * Holds a provider of SignUpStaticTextProvider; the short name does not mean it yields text
   * directly.
   */
  private final Provider<SignUpStaticTextProvider> textProvider;

  private final Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider;

  public SignUpViewModel_Factory(Provider<SignUpInputViewModelController> inputViewModelControllerProvider,
      Provider<UserSignUpUseCase> userSignUpUseCaseProvider,
      Provider<TvAccountSignUpReporter> signUpReporterProvider,
      Provider<TvAccountFlowEventBus> accountFlowEventBusProvider,
      Provider<ProfileInputFactory> profileInputFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<SignUpStaticTextProvider> textProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider) {
    this.inputViewModelControllerProvider = inputViewModelControllerProvider;
    this.userSignUpUseCaseProvider = userSignUpUseCaseProvider;
    this.signUpReporterProvider = signUpReporterProvider;
    this.accountFlowEventBusProvider = accountFlowEventBusProvider;
    this.profileInputFactoryProvider = profileInputFactoryProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
    this.textProvider = textProvider;
    this.accessibilityTextUtilsProvider = accessibilityTextUtilsProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Each call resolves every provider again, so whether two view models share, say, one use case
    // depends on how that provider is bound. Arguments are evaluated left to right; if one
    // provider throws, the later ones are never queried and no view model is built.
    return newInstance(inputViewModelControllerProvider.get(), userSignUpUseCaseProvider.get(), signUpReporterProvider.get(), accountFlowEventBusProvider.get(), profileInputFactoryProvider.get(), featureFlagValueProvider.get(), tvFeaturesConfigProvider.get(), textProvider.get(), accessibilityTextUtilsProvider.get());
  }

  public static SignUpViewModel_Factory create(
      Provider<SignUpInputViewModelController> inputViewModelControllerProvider,
      Provider<UserSignUpUseCase> userSignUpUseCaseProvider,
      Provider<TvAccountSignUpReporter> signUpReporterProvider,
      Provider<TvAccountFlowEventBus> accountFlowEventBusProvider,
      Provider<ProfileInputFactory> profileInputFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<SignUpStaticTextProvider> textProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider) {
    return new SignUpViewModel_Factory(inputViewModelControllerProvider, userSignUpUseCaseProvider, signUpReporterProvider, accountFlowEventBusProvider, profileInputFactoryProvider, featureFlagValueProvider, tvFeaturesConfigProvider, textProvider, accessibilityTextUtilsProvider);
  }

  /**
   * Parameter order matches the constructor. Unlike the input controller factory, no two
   * parameters here share a declared type.
   */
  public static SignUpViewModel newInstance(SignUpInputViewModelController inputViewModelController,
      UserSignUpUseCase userSignUpUseCase, TvAccountSignUpReporter signUpReporter,
      TvAccountFlowEventBus accountFlowEventBus, ProfileInputFactory profileInputFactory,
      FeatureFlagValueProvider featureFlagValueProvider, TvFeaturesConfig tvFeaturesConfig,
      SignUpStaticTextProvider textProvider, AccessibilityTextUtils accessibilityTextUtils) {
    return new SignUpViewModel(inputViewModelController, userSignUpUseCase, signUpReporter, accountFlowEventBus, profileInputFactory, featureFlagValueProvider, tvFeaturesConfig, textProvider, accessibilityTextUtils);
  }
}
