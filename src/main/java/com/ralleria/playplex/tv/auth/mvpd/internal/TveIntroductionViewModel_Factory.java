/*
 * Builds TveIntroductionViewModel instances for the injection graph from nine providers. get
 * resolves each provider and passes the values to newInstance, which calls the view model
 * constructor with the arguments in the same order. create wraps the providers in a factory
 * without resolving any of them, so no dependency is touched until get is called.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal;

import android.content.res.Resources;

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector;
import com.sybenia.playplex.tv.modulesapi.account.signout.SignOutDelegate;
import com.sybenia.shared.core.arch.ApplicationLifecycle;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.playplex.tv.auth.mvpd.internal.reporter.TveAuthenticatorReporter;
import com.quadafen.playplex.AccessibilityTextUtils;
import com.quadafen.playplex.tv.common.auth.AuthStatusProvider;
import com.quadafen.playplex.tv.modulesapi.account.TvAccountFlowEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TveIntroductionViewModel_Factory implements Factory<TveIntroductionViewModel> {
  // This field is a Provider of AuthStatusProvider, so calling get on it yields the dependency
  // itself, not another provider.
  private final Provider<AuthStatusProvider> authStatusProvider;

  private final Provider<TveAuthenticatorReporter> reporterProvider;

  private final Provider<TvAccountFlowEventBus> accountFlowEventBusProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  private final Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider;

  private final Provider<SignOutDelegate> signOutDelgateProvider;

  // Only stores the providers; their order here must match the order used in get and in
  // newInstance.
  public TveIntroductionViewModel_Factory(Provider<AuthStatusProvider> authStatusProvider,
      Provider<TveAuthenticatorReporter> reporterProvider,
      Provider<TvAccountFlowEventBus> accountFlowEventBusProvider,
      Provider<Resources> resourcesProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider,
      Provider<SignOutDelegate> signOutDelgateProvider) {
    this.authStatusProvider = authStatusProvider;
    this.reporterProvider = reporterProvider;
    this.accountFlowEventBusProvider = accountFlowEventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.applicationLifecycleProvider = applicationLifecycleProvider;
    this.pageViewLifecycleDetectorProvider = pageViewLifecycleDetectorProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.accessibilityTextUtilsProvider = accessibilityTextUtilsProvider;
    this.signOutDelgateProvider = signOutDelgateProvider;
  }

  @Override
  public TveIntroductionViewModel get() {
    // Every call resolves all nine providers in the constructor's parameter order and returns a
    // new view model; nothing is cached here, so any sharing comes from the providers' own scopes.
    return newInstance(authStatusProvider.get(), reporterProvider.get(), accountFlowEventBusProvider.get(), resourcesProvider.get(), applicationLifecycleProvider.get(), pageViewLifecycleDetectorProvider.get(), pageViewReporterProvider.get(), accessibilityTextUtilsProvider.get(), signOutDelgateProvider.get());
  }

  // Static shortcut for the constructor, with identical argument order.
  public static TveIntroductionViewModel_Factory create(
      Provider<AuthStatusProvider> authStatusProvider,
      Provider<TveAuthenticatorReporter> reporterProvider,
      Provider<TvAccountFlowEventBus> accountFlowEventBusProvider,
      Provider<Resources> resourcesProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider,
      Provider<SignOutDelegate> signOutDelgateProvider) {
    return new TveIntroductionViewModel_Factory(authStatusProvider, reporterProvider, accountFlowEventBusProvider, resourcesProvider, applicationLifecycleProvider, pageViewLifecycleDetectorProvider, pageViewReporterProvider, accessibilityTextUtilsProvider, signOutDelgateProvider);
  }

  // Takes resolved values instead of providers and is the only place that calls the view model
  // constructor, so a new constructor parameter must be added here, in get, in create and in this
  // factory's constructor.
  public static TveIntroductionViewModel newInstance(AuthStatusProvider authStatusProvider,
      TveAuthenticatorReporter reporter, TvAccountFlowEventBus accountFlowEventBus,
      Resources resources, ApplicationLifecycle applicationLifecycle,
      PageViewLifecycleDetector pageViewLifecycleDetector, PageViewReporter pageViewReporter,
      AccessibilityTextUtils accessibilityTextUtils, SignOutDelegate signOutDelgate) {
    return new TveIntroductionViewModel(authStatusProvider, reporter, accountFlowEventBus, resources, applicationLifecycle, pageViewLifecycleDetector, pageViewReporter, accessibilityTextUtils, signOutDelgate);
  }
}
