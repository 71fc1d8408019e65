/*
 * Dagger factory for PauseAdViewModel that combines a ReportPauseAdUseCase with a
 * ProvidePauseAdStateFlow. Each get() pulls both from their providers and constructs a fresh view
 * model. The ViewModel map binding in PauseAdViewModel_HiltModules consumes this object, and
 * ReportPauseAdUseCase_Factory and ProvidePauseAdStateFlow_Factory in this program can serve as
 * the two providers.
 */
package com.quadafen.android.player.pauseads.view;

import com.quadafen.android.player.pauseads.player.ProvidePauseAdStateFlow;
import com.quadafen.android.player.pauseads.report.ReportPauseAdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PauseAdViewModel_Factory implements Factory<PauseAdViewModel> {
  private final Provider<ReportPauseAdUseCase> reportPauseAdUseCaseProvider;

  private final Provider<ProvidePauseAdStateFlow> providePauseAdStateFlowProvider;

  public PauseAdViewModel_Factory(Provider<ReportPauseAdUseCase> reportPauseAdUseCaseProvider,
      Provider<ProvidePauseAdStateFlow> providePauseAdStateFlowProvider) {
    this.reportPauseAdUseCaseProvider = reportPauseAdUseCaseProvider;
    this.providePauseAdStateFlowProvider = providePauseAdStateFlowProvider;
  }

  @Override
  public PauseAdViewModel get() {
    // The report use case is resolved before the state-flow provider, following the left-to-right
    // argument order.
    return newInstance(reportPauseAdUseCaseProvider.get(), providePauseAdStateFlowProvider.get());
  }

  public static PauseAdViewModel_Factory create(
      Provider<ReportPauseAdUseCase> reportPauseAdUseCaseProvider,
      Provider<ProvidePauseAdStateFlow> providePauseAdStateFlowProvider) {
    return new PauseAdViewModel_Factory(reportPauseAdUseCaseProvider, providePauseAdStateFlowProvider);
  }

  /**
   * Builds the view model from dependencies the caller has already resolved, with no caching.
   */
  public static PauseAdViewModel newInstance(ReportPauseAdUseCase reportPauseAdUseCase,
      ProvidePauseAdStateFlow providePauseAdStateFlow) {
    return new PauseAdViewModel(reportPauseAdUseCase, providePauseAdStateFlow);
  }
}
