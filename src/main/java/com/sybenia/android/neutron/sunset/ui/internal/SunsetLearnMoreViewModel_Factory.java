/*
 * Supplies SunsetLearnMoreViewModel instances, each built with a GetAppConfigurationUseCase.
 * create wraps the use-case provider. get asks that provider on every call and passes the use case
 * to newInstance, so each call constructs a separate view model. newInstance lets callers build
 * one directly from a use case they already hold.
 */
package com.sybenia.android.neutron.sunset.ui.internal;

import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SunsetLearnMoreViewModel_Factory implements Factory<SunsetLearnMoreViewModel> {
  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  public SunsetLearnMoreViewModel_Factory(
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
  }

  @Override
  public SunsetLearnMoreViewModel get() {
    // Nothing is cached here; any reuse of the view model must come from the caller's scoping.
    return newInstance(getAppConfigurationUseCaseProvider.get());
  }

  public static SunsetLearnMoreViewModel_Factory create(
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    return new SunsetLearnMoreViewModel_Factory(getAppConfigurationUseCaseProvider);
  }

  public static SunsetLearnMoreViewModel newInstance(
      GetAppConfigurationUseCase getAppConfigurationUseCase) {
    return new SunsetLearnMoreViewModel(getAppConfigurationUseCase);
  }
}
