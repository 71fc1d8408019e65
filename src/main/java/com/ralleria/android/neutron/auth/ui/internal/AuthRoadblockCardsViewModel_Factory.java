/*
 * Constructs AuthRoadblockCardsViewModel from five collaborators: the roadblock flow controller, a
 * text factory for the cards, a reporter, a config value provider and the roadblock screen data
 * provider. Dependencies are stored as providers and resolved only inside get(), and each call
 * yields a new view model. newInstance offers the same construction for callers that already hold
 * the values. The RoadblockScreenDataProvider type also feeds the page-view view model factory, so
 * the two view models share one instance only if that binding is scoped.
 */
package com.ralleria.android.neutron.auth.ui.internal;

import com.ralleria.android.neutron.auth.usecase.config.AuthRoadblockConfigValueProvider;
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockFlowController;
import com.ralleria.android.neutron.modulesapi.auth.RoadblockScreenDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRoadblockCardsViewModel_Factory implements Factory<AuthRoadblockCardsViewModel> {
  private final Provider<AuthRoadblockFlowController> authRoadblockFlowControllerProvider;

  private final Provider<AuthRoadblockCardsTextFactory> textFactoryProvider;

  private final Provider<AuthRoadblockReporter> reporterProvider;

  /**
   * The field name drops the Provider suffix used elsewhere. get() unwraps this Provider and
   * passes the AuthRoadblockConfigValueProvider it yields to the view model.
   */
  private final Provider<AuthRoadblockConfigValueProvider> roadblockConfigValueProvider;

  private final Provider<RoadblockScreenDataProvider> roadblockScreenDataProvider;

  public AuthRoadblockCardsViewModel_Factory(
      Provider<AuthRoadblockFlowController> authRoadblockFlowControllerProvider,
      Provider<AuthRoadblockCardsTextFactory> textFactoryProvider,
      Provider<AuthRoadblockReporter> reporterProvider,
      Provider<AuthRoadblockConfigValueProvider> roadblockConfigValueProvider,
      Provider<RoadblockScreenDataProvider> roadblockScreenDataProvider) {
    this.authRoadblockFlowControllerProvider = authRoadblockFlowControllerProvider;
    this.textFactoryProvider = textFactoryProvider;
    this.reporterProvider = reporterProvider;
    this.roadblockConfigValueProvider = roadblockConfigValueProvider;
    this.roadblockScreenDataProvider = roadblockScreenDataProvider;
  }

  @Override
  public AuthRoadblockCardsViewModel get() {
    // All five providers are queried on every call, left to right, before the constructor runs.
    return newInstance(authRoadblockFlowControllerProvider.get(), textFactoryProvider.get(), reporterProvider.get(), roadblockConfigValueProvider.get(), roadblockScreenDataProvider.get());
  }

  public static AuthRoadblockCardsViewModel_Factory create(
      Provider<AuthRoadblockFlowController> authRoadblockFlowControllerProvider,
      Provider<AuthRoadblockCardsTextFactory> textFactoryProvider,
      Provider<AuthRoadblockReporter> reporterProvider,
      Provider<AuthRoadblockConfigValueProvider> roadblockConfigValueProvider,
      Provider<RoadblockScreenDataProvider> roadblockScreenDataProvider) {
    return new AuthRoadblockCardsViewModel_Factory(authRoadblockFlowControllerProvider, textFactoryProvider, reporterProvider, roadblockConfigValueProvider, roadblockScreenDataProvider);
  }

  public static AuthRoadblockCardsViewModel newInstance(
      AuthRoadblockFlowController authRoadblockFlowController,
      AuthRoadblockCardsTextFactory textFactory, AuthRoadblockReporter reporter,
      AuthRoadblockConfigValueProvider roadblockConfigValueProvider,
      RoadblockScreenDataProvider roadblockScreenDataProvider) {
    // Parameter order mirrors the constructor; because all five types differ, a mismatch would
    // fail to compile rather than silently swap values.
    return new AuthRoadblockCardsViewModel(authRoadblockFlowController, textFactory, reporter, roadblockConfigValueProvider, roadblockScreenDataProvider);
  }
}
