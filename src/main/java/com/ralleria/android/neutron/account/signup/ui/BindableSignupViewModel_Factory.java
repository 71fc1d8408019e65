/*
 * Builds BindableSignupViewModel objects for Dagger from ten injected providers. The constructor
 * and the static create method only store the providers. Each call to get resolves all ten
 * providers and passes the results to newInstance, which calls the view model's constructor. Code
 * that already holds the dependencies can call newInstance directly and skip the providers.
 */
package com.ralleria.android.neutron.account.signup.ui;

import com.ralleria.android.neutron.account.signup.reporting.SignUpReporter;
import com.ralleria.android.neutron.account.signup.validation.ValidateAgeUseCase;
import com.ralleria.android.neutron.account.signup.validation.ValidateSignUpFieldsUseCase;
import com.ralleria.android.neutron.auth.usecase.signup.UserSignUpUseCase;
import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.commons.signup.SignUpConfig;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindableSignupViewModel_Factory implements Factory<BindableSignupViewModel> {
  /**
   * Each provider field feeds one constructor argument of the view model. A provider is only read
   * inside get, so no dependency is resolved while the factory itself is being built.
   */
  private final Provider<TvSignUpUiConfigBuilder> configBuilderProvider;

  private final Provider<ValidateSignUpFieldsUseCase> validateSignUpFieldsUseCaseProvider;

  private final Provider<ValidateAgeUseCase> validateAgeUseCaseProvider;

  private final Provider<UserSignUpUseCase> userSignUpUseCaseProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<SignUpReporter> reporterProvider;

  private final Provider<SignUpConfig> signUpConfigProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  private final Provider<GenericErrorDialogViewModelFactory> genericErrorDialogViewModelFactoryProvider;

  /**
   * Stores the providers without calling them, so building this factory never triggers creation of
   * any sign-up dependency.
   */
  public BindableSignupViewModel_Factory(
      Provider<TvSignUpUiConfigBuilder> configBuilderProvider,
      Provider<ValidateSignUpFieldsUseCase> validateSignUpFieldsUseCaseProvider,
      Provider<ValidateAgeUseCase> validateAgeUseCaseProvider,
      Provider<UserSignUpUseCase> userSignUpUseCaseProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<SignUpReporter> reporterProvider, Provider<SignUpConfig> signUpConfigProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<GenericErrorDialogViewModelFactory> genericErrorDialogViewModelFactoryProvider) {
    this.configBuilderProvider = configBuilderProvider;
    this.validateSignUpFieldsUseCaseProvider = validateSignUpFieldsUseCaseProvider;
    this.validateAgeUseCaseProvider = validateAgeUseCaseProvider;
    this.userSignUpUseCaseProvider = userSignUpUseCaseProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.reporterProvider = reporterProvider;
    this.signUpConfigProvider = signUpConfigProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.genericErrorDialogViewModelFactoryProvider = genericErrorDialogViewModelFactoryProvider;
  }

  @Override
  public BindableSignupViewModel get() {
    // Calls every provider once, in the order of the view model's constructor parameters, and
    // builds a new view model on every call. Whether two calls share a dependency instance depends
    // on each provider's own scoping. An exception from any provider stops construction before the
    // view model exists.
    return newInstance(configBuilderProvider.get(), validateSignUpFieldsUseCaseProvider.get(), validateAgeUseCaseProvider.get(), userSignUpUseCaseProvider.get(), featureFlagValueProvider.get(), reporterProvider.get(), signUpConfigProvider.get(), getAppConfigurationUseCaseProvider.get(), appLocalConfigProvider.get(), genericErrorDialogViewModelFactoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; it keeps the argument order of the
   * constructor.
   */
  public static BindableSignupViewModel_Factory create(
      Provider<TvSignUpUiConfigBuilder> configBuilderProvider,
      Provider<ValidateSignUpFieldsUseCase> validateSignUpFieldsUseCaseProvider,
      Provider<ValidateAgeUseCase> validateAgeUseCaseProvider,
      Provider<UserSignUpUseCase> userSignUpUseCaseProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<SignUpReporter> reporterProvider, Provider<SignUpConfig> signUpConfigProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<GenericErrorDialogViewModelFactory> genericErrorDialogViewModelFactoryProvider) {
    return new BindableSignupViewModel_Factory(configBuilderProvider, validateSignUpFieldsUseCaseProvider, validateAgeUseCaseProvider, userSignUpUseCaseProvider, featureFlagValueProvider, reporterProvider, signUpConfigProvider, getAppConfigurationUseCaseProvider, appLocalConfigProvider, genericErrorDialogViewModelFactoryProvider);
  }

  /**
   * Builds the view model straight from ready instances. The argument order must match
   * BindableSignupViewModel's constructor, so changing that constructor means updating both this
   * call and the list in get.
   */
  public static BindableSignupViewModel newInstance(TvSignUpUiConfigBuilder configBuilder,
      ValidateSignUpFieldsUseCase validateSignUpFieldsUseCase,
      ValidateAgeUseCase validateAgeUseCase, UserSignUpUseCase userSignUpUseCase,
      FeatureFlagValueProvider featureFlagValueProvider, SignUpReporter reporter,
      SignUpConfig signUpConfig, GetAppConfigurationUseCase getAppConfigurationUseCase,
      AppLocalConfig appLocalConfig,
      GenericErrorDialogViewModelFactory genericErrorDialogViewModelFactory) {
    return new BindableSignupViewModel(configBuilder, validateSignUpFieldsUseCase, validateAgeUseCase, userSignUpUseCase, featureFlagValueProvider, reporter, signUpConfig, getAppConfigurationUseCase, appLocalConfig, genericErrorDialogViewModelFactory);
  }
}
