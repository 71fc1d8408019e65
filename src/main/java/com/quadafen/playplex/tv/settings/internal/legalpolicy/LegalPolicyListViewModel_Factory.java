/*
 * Builds LegalPolicyListViewModel instances for Dagger from four dependencies:
 * GetAvailablePoliciesUseCase, an ExceptionLogger, a LegalPolicyItemsFactory and a
 * LegalPolicyListReporter. The constructor stores a Provider for each. Each get call resolves all
 * four and passes them to newInstance, which calls the view model constructor in a fixed argument
 * order. The static newInstance also lets callers build a view model from values they already
 * hold, without any providers.
 */
package com.quadafen.playplex.tv.settings.internal.legalpolicy;

import com.sybenia.android.neutron.modulesapi.legal.GetAvailablePoliciesUseCase;
import com.ralleria.android.neutron.modulesapi.exceptions.ExceptionLogger;
import com.quadafen.playplex.tv.settings.internal.legalpolicy.reporting.LegalPolicyListReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalPolicyListViewModel_Factory implements Factory<LegalPolicyListViewModel> {
  /**
   * These providers are kept unresolved, so no dependency is built until get runs, and each get
   * call asks all four again.
   */
  private final Provider<GetAvailablePoliciesUseCase> getAvailablePoliciesUseCaseProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  private final Provider<LegalPolicyItemsFactory> legalPolicyItemsFactoryProvider;

  private final Provider<LegalPolicyListReporter> reporterProvider;

  public LegalPolicyListViewModel_Factory(
      Provider<GetAvailablePoliciesUseCase> getAvailablePoliciesUseCaseProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<LegalPolicyItemsFactory> legalPolicyItemsFactoryProvider,
      Provider<LegalPolicyListReporter> reporterProvider) {
    this.getAvailablePoliciesUseCaseProvider = getAvailablePoliciesUseCaseProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.legalPolicyItemsFactoryProvider = legalPolicyItemsFactoryProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public LegalPolicyListViewModel get() {
    // The argument order must match the LegalPolicyListViewModel constructor: use case, logger,
    // items factory, reporter.
    return newInstance(getAvailablePoliciesUseCaseProvider.get(), exceptionLoggerProvider.get(), legalPolicyItemsFactoryProvider.get(), reporterProvider.get());
  }

  /**
   * Returns a new factory on each call, because it has to hold the given providers; the
   * dependency-free factories in this package instead return one shared instance.
   */
  public static LegalPolicyListViewModel_Factory create(
      Provider<GetAvailablePoliciesUseCase> getAvailablePoliciesUseCaseProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<LegalPolicyItemsFactory> legalPolicyItemsFactoryProvider,
      Provider<LegalPolicyListReporter> reporterProvider) {
    return new LegalPolicyListViewModel_Factory(getAvailablePoliciesUseCaseProvider, exceptionLoggerProvider, legalPolicyItemsFactoryProvider, reporterProvider);
  }

  public static LegalPolicyListViewModel newInstance(
      GetAvailablePoliciesUseCase getAvailablePoliciesUseCase, ExceptionLogger exceptionLogger,
      LegalPolicyItemsFactory legalPolicyItemsFactory, LegalPolicyListReporter reporter) {
    return new LegalPolicyListViewModel(getAvailablePoliciesUseCase, exceptionLogger, legalPolicyItemsFactory, reporter);
  }
}
