/*
 * Produces OnboardingViewModel objects from eleven Providers of its dependencies, among them the
 * roadblock config, Android Resources, a welcome reporter, the current-user details use case, the
 * account flow event bus, a sign-out delegate and a feature flag source. Construction only keeps
 * the providers. Every get call resolves each provider once, in field order, and forwards the
 * results by position to newInstance, which invokes the view model constructor. Nothing is
 * memoised, so two get calls give two separate view models. newInstance is static and can build a
 * view model from values the caller already holds.
 */
package com.ralleria.playplex.tv.onboarding.internal;

import android.content.res.Resources;

import com.sybenia.android.neutron.tv.reporting.commons.ui.PageViewViewModelProvider;
import com.sybenia.playplex.tv.modulesapi.account.signout.SignOutDelegate;
import com.ralleria.android.neutron.auth.usecase.user.CurrentUserDetailsUseCase;
import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.auth.RoadblockScreenDataProvider;
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig;
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.playplex.tv.onboarding.internal.reporter.WelcomeReporter;
import com.quadafen.playplex.tv.account.TvAccountFlowEventBusImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per constructor parameter of the view model. The fields are final and set
 * once in the constructor.
 */
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<AuthRoadblockConfig> authRoadblockConfigProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<WelcomeReporter> welcomeReporterProvider;

  private final Provider<CurrentUserDetailsUseCase> currentUserDetailsUseCaseProvider;

  /**
   * Unlike the other fields, this holds a provider of a PageViewViewModelProvider. get calls it
   * once to obtain that provider object, not a view model.
   */
  private final Provider<PageViewViewModelProvider> pageViewViewModelProvider;

  /**
   * Typed to the concrete TvAccountFlowEventBusImpl rather than an interface, so the binding graph
   * must supply that exact class.
   */
  private final Provider<TvAccountFlowEventBusImpl> tvAccountFlowEventBusImplProvider;

  private final Provider<RoadblockScreenDataProvider> roadblockScreenDataProvider;

  /**
   * The signOutDelgate spelling is kept the same in create, the constructor and newInstance. The
   * parameter name does not affect wiring, which matches by type.
   */
  private final Provider<SignOutDelegate> signOutDelgateProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  private final Provider<FeatureFlagValueProvider> flagValueProvider;

  /**
   * Only assigns the fields; no provider is called at this point.
   */
  public OnboardingViewModel_Factory(Provider<AuthRoadblockConfig> authRoadblockConfigProvider,
      Provider<Resources> resourcesProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<WelcomeReporter> welcomeReporterProvider,
      Provider<CurrentUserDetailsUseCase> currentUserDetailsUseCaseProvider,
      Provider<PageViewViewModelProvider> pageViewViewModelProvider,
      Provider<TvAccountFlowEventBusImpl> tvAccountFlowEventBusImplProvider,
      Provider<RoadblockScreenDataProvider> roadblockScreenDataProvider,
      Provider<SignOutDelegate> signOutDelgateProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<FeatureFlagValueProvider> flagValueProvider) {
    this.authRoadblockConfigProvider = authRoadblockConfigProvider;
    this.resourcesProvider = resourcesProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.welcomeReporterProvider = welcomeReporterProvider;
    this.currentUserDetailsUseCaseProvider = currentUserDetailsUseCaseProvider;
    this.pageViewViewModelProvider = pageViewViewModelProvider;
    this.tvAccountFlowEventBusImplProvider = tvAccountFlowEventBusImplProvider;
    this.roadblockScreenDataProvider = roadblockScreenDataProvider;
    this.signOutDelgateProvider = signOutDelgateProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.flagValueProvider = flagValueProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Eleven provider calls run in a row, left to right. If one throws, the later providers are
    // never called and no view model is built. For example, a failing resourcesProvider, the
    // second call, leaves the nine providers after it unresolved.
    return newInstance(authRoadblockConfigProvider.get(), resourcesProvider.get(), navIdParamUpdaterProvider.get(), welcomeReporterProvider.get(), currentUserDetailsUseCaseProvider.get(), pageViewViewModelProvider.get(), tvAccountFlowEventBusImplProvider.get(), roadblockScreenDataProvider.get(), signOutDelgateProvider.get(), appLocalConfigProvider.get(), flagValueProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eleven providers in the same order.
   */
  public static OnboardingViewModel_Factory create(
      Provider<AuthRoadblockConfig> authRoadblockConfigProvider, Provider<Resources> resourcesProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<WelcomeReporter> welcomeReporterProvider,
      Provider<CurrentUserDetailsUseCase> currentUserDetailsUseCaseProvider,
      Provider<PageViewViewModelProvider> pageViewViewModelProvider,
      Provider<TvAccountFlowEventBusImpl> tvAccountFlowEventBusImplProvider,
      Provider<RoadblockScreenDataProvider> roadblockScreenDataProvider,
      Provider<SignOutDelegate> signOutDelgateProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<FeatureFlagValueProvider> flagValueProvider) {
    return new OnboardingViewModel_Factory(authRoadblockConfigProvider, resourcesProvider, navIdParamUpdaterProvider, welcomeReporterProvider, currentUserDetailsUseCaseProvider, pageViewViewModelProvider, tvAccountFlowEventBusImplProvider, roadblockScreenDataProvider, signOutDelgateProvider, appLocalConfigProvider, flagValueProvider);
  }

  /**
   * Builds the view model from values already in hand, bypassing the providers entirely.
   */
  public static OnboardingViewModel newInstance(AuthRoadblockConfig authRoadblockConfig,
      Resources resources, NavIdParamUpdater navIdParamUpdater, WelcomeReporter welcomeReporter,
      CurrentUserDetailsUseCase currentUserDetailsUseCase,
      PageViewViewModelProvider pageViewViewModelProvider,
      TvAccountFlowEventBusImpl tvAccountFlowEventBusImpl,
      RoadblockScreenDataProvider roadblockScreenDataProvider, SignOutDelegate signOutDelgate,
      AppLocalConfig appLocalConfig, FeatureFlagValueProvider flagValueProvider) {
    // Arguments are handed off by position: the view model receives authRoadblockConfig first and
    // flagValueProvider last, with no null check on any of them.
    return new OnboardingViewModel(authRoadblockConfig, resources, navIdParamUpdater, welcomeReporter, currentUserDetailsUseCase, pageViewViewModelProvider, tvAccountFlowEventBusImpl, roadblockScreenDataProvider, signOutDelgate, appLocalConfig, flagValueProvider);
  }
}
