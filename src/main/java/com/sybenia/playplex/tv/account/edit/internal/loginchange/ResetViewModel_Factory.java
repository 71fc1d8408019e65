/*
 * Creates ResetViewModel instances from nine dependencies, each held as a Provider. get() resolves
 * every provider and hands the values to newInstance, which calls the ResetViewModel constructor.
 * create and the constructor only store the providers, so nothing is resolved until get() runs.
 * Among the inputs, the InputFieldViewModel has the type produced by the email factory in this
 * package and the ResetModel the type produced by the reset-model factory. This class does not
 * choose which bindings fill them.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange;

import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import com.sybenia.android.neutron.account.changeemail.reporting.ChangeEmailReporter;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel;
import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.quadafen.playplex.AccessibilityTextUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetViewModel_Factory implements Factory<ResetViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<ResetModel> modelProvider;

  private final Provider<ChangeEmailReporter> changeEmailReporterProvider;

  private final Provider<LoginChangeErrorMessageMapper> loginChangeErrorMessageMapperProvider;

  private final Provider<LoginChangeReporter> loginChangeReporterProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InputFieldViewModel> emailInputViewModelProvider;

  private final Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider;

  /**
   * Only stores the providers. Holding Providers rather than values defers resolution, so each
   * get() can draw fresh instances if the bindings are unscoped.
   */
  public ResetViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<ResetModel> modelProvider,
      Provider<ChangeEmailReporter> changeEmailReporterProvider,
      Provider<LoginChangeErrorMessageMapper> loginChangeErrorMessageMapperProvider,
      Provider<LoginChangeReporter> loginChangeReporterProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InputFieldViewModel> emailInputViewModelProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.modelProvider = modelProvider;
    this.changeEmailReporterProvider = changeEmailReporterProvider;
    this.loginChangeErrorMessageMapperProvider = loginChangeErrorMessageMapperProvider;
    this.loginChangeReporterProvider = loginChangeReporterProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.emailInputViewModelProvider = emailInputViewModelProvider;
    this.accessibilityTextUtilsProvider = accessibilityTextUtilsProvider;
  }

  @Override
  public ResetViewModel get() {
    // Providers are resolved left to right, in constructor-parameter order, before ResetViewModel
    // is built; if any get() throws, no view model is created. Adding a constructor parameter to
    // ResetViewModel needs a matching field, constructor argument, create argument and newInstance
    // argument here, all in the same position.
    return newInstance(resourcesProvider.get(), modelProvider.get(), changeEmailReporterProvider.get(), loginChangeErrorMessageMapperProvider.get(), loginChangeReporterProvider.get(), appLocalConfigProvider.get(), savedStateHandleProvider.get(), emailInputViewModelProvider.get(), accessibilityTextUtilsProvider.get());
  }

  public static ResetViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<ResetModel> modelProvider,
      Provider<ChangeEmailReporter> changeEmailReporterProvider,
      Provider<LoginChangeErrorMessageMapper> loginChangeErrorMessageMapperProvider,
      Provider<LoginChangeReporter> loginChangeReporterProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InputFieldViewModel> emailInputViewModelProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider) {
    return new ResetViewModel_Factory(resourcesProvider, modelProvider, changeEmailReporterProvider, loginChangeErrorMessageMapperProvider, loginChangeReporterProvider, appLocalConfigProvider, savedStateHandleProvider, emailInputViewModelProvider, accessibilityTextUtilsProvider);
  }

  /**
   * Static so the view model can be built from values resolved elsewhere without a factory
   * instance. Unlike the module-method factories in this package, it performs no null checks.
   */
  public static ResetViewModel newInstance(Resources resources, ResetModel model,
      ChangeEmailReporter changeEmailReporter,
      LoginChangeErrorMessageMapper loginChangeErrorMessageMapper,
      LoginChangeReporter loginChangeReporter, AppLocalConfig appLocalConfig,
      SavedStateHandle savedStateHandle, InputFieldViewModel emailInputViewModel,
      AccessibilityTextUtils accessibilityTextUtils) {
    return new ResetViewModel(resources, model, changeEmailReporter, loginChangeErrorMessageMapper, loginChangeReporter, appLocalConfig, savedStateHandle, emailInputViewModel, accessibilityTextUtils);
  }
}
