/*
 * Builds ChangePasswordViewModel instances for Dagger by taking one value from each of nine
 * providers and passing them, in a fixed order, to the view model's constructor. The constructor
 * and create only store the providers. get resolves them and hands them to newInstance, which
 * makes the plain constructor call that direct callers can also use. The three InputFieldViewModel
 * providers share one type, so only their position in the argument list tells the current, new and
 * confirm password fields apart.
 */
package com.sybenia.playplex.tv.account.edit.internal.changepassword;

import android.content.res.Resources;

import com.sybenia.android.neutron.account.changepassword.reporting.ChangePasswordReporter;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel;
import com.sybenia.playplex.tv.modulesapi.input.NavigationKeysHelper;
import com.ralleria.android.neutron.auth.usecase.password.ChangePasswordUseCase;
import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.quadafen.playplex.tv.reporting.reporter.ErrorAccountReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph can use it as a Provider of ChangePasswordViewModel;
 * it keeps no built instance and caches nothing.
 */
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<ErrorAccountReporter> errorReporterProvider;

  private final Provider<ChangePasswordReporter> changePasswordReporterProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  private final Provider<NavigationKeysHelper> navigationKeysHelperProvider;

  /**
   * These three providers have the same type, so swapping two of them in the constructor or in get
   * would still compile but would wire the wrong input field into the view model.
   */
  private final Provider<InputFieldViewModel> currentPasswordInputViewModelProvider;

  private final Provider<InputFieldViewModel> newPasswordInputViewModelProvider;

  private final Provider<InputFieldViewModel> confirmPasswordInputViewModelProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public ChangePasswordViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<ErrorAccountReporter> errorReporterProvider,
      Provider<ChangePasswordReporter> changePasswordReporterProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<NavigationKeysHelper> navigationKeysHelperProvider,
      Provider<InputFieldViewModel> currentPasswordInputViewModelProvider,
      Provider<InputFieldViewModel> newPasswordInputViewModelProvider,
      Provider<InputFieldViewModel> confirmPasswordInputViewModelProvider) {
    this.resourcesProvider = resourcesProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.changePasswordReporterProvider = changePasswordReporterProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.navigationKeysHelperProvider = navigationKeysHelperProvider;
    this.currentPasswordInputViewModelProvider = currentPasswordInputViewModelProvider;
    this.newPasswordInputViewModelProvider = newPasswordInputViewModelProvider;
    this.confirmPasswordInputViewModelProvider = confirmPasswordInputViewModelProvider;
  }

  /**
   * Calls every provider's get on each call, so each call yields a new view model; whether its
   * dependencies are fresh or shared depends on how each provider is scoped. The argument order
   * must match newInstance's parameter list exactly.
   */
  @Override
  public ChangePasswordViewModel get() {
    return newInstance(resourcesProvider.get(), errorReporterProvider.get(), changePasswordReporterProvider.get(), changePasswordUseCaseProvider.get(), appLocalConfigProvider.get(), navigationKeysHelperProvider.get(), currentPasswordInputViewModelProvider.get(), newPasswordInputViewModelProvider.get(), confirmPasswordInputViewModelProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static ChangePasswordViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<ErrorAccountReporter> errorReporterProvider,
      Provider<ChangePasswordReporter> changePasswordReporterProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<NavigationKeysHelper> navigationKeysHelperProvider,
      Provider<InputFieldViewModel> currentPasswordInputViewModelProvider,
      Provider<InputFieldViewModel> newPasswordInputViewModelProvider,
      Provider<InputFieldViewModel> confirmPasswordInputViewModelProvider) {
    return new ChangePasswordViewModel_Factory(resourcesProvider, errorReporterProvider, changePasswordReporterProvider, changePasswordUseCaseProvider, appLocalConfigProvider, navigationKeysHelperProvider, currentPasswordInputViewModelProvider, newPasswordInputViewModelProvider, confirmPasswordInputViewModelProvider);
  }

  /**
   * Passes its arguments straight to the constructor with no null checks, so any null reaches
   * ChangePasswordViewModel unchanged.
   */
  public static ChangePasswordViewModel newInstance(Resources resources,
      ErrorAccountReporter errorReporter, ChangePasswordReporter changePasswordReporter,
      ChangePasswordUseCase changePasswordUseCase, AppLocalConfig appLocalConfig,
      NavigationKeysHelper navigationKeysHelper,
      InputFieldViewModel currentPasswordInputViewModel,
      InputFieldViewModel newPasswordInputViewModel,
      InputFieldViewModel confirmPasswordInputViewModel) {
    return new ChangePasswordViewModel(resources, errorReporter, changePasswordReporter, changePasswordUseCase, appLocalConfig, navigationKeysHelper, currentPasswordInputViewModel, newPasswordInputViewModel, confirmPasswordInputViewModel);
  }
}
