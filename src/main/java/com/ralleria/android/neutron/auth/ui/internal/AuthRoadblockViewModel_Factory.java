/*
 * Builds AuthRoadblockViewModel objects for Dagger from five dependencies: a flow controller, a
 * reporter, the roadblock config, a config value provider and a screen data provider. The
 * Providers are kept until get() is called. get() resolves each one and passes the values in
 * constructor order to newInstance, which is where the view model's constructor is called.
 */
package com.ralleria.android.neutron.auth.ui.internal;

import com.ralleria.android.neutron.auth.usecase.config.AuthRoadblockConfigValueProvider;
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockFlowController;
import com.ralleria.android.neutron.modulesapi.auth.RoadblockScreenDataProvider;
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRoadblockViewModel_Factory implements Factory<AuthRoadblockViewModel> {
  private final Provider<AuthRoadblockFlowController> authRoadblockFlowControllerProvider;

  private final Provider<AuthRoadblockReporter> reporterProvider;

  /**
   * AuthRoadblockConfig is also injected into AuthRoadblockFragment by its members injector, so
   * the fragment and this view model each receive a value of this type through their own Provider.
   */
  private final Provider<AuthRoadblockConfig> roadblockConfigProvider;

  private final Provider<AuthRoadblockConfigValueProvider> roadblockConfigValueProvider;

  /**
   * Named like the dependency but holds a Provider; its get() returns the
   * RoadblockScreenDataProvider instance that is passed to the view model.
   */
  private final Provider<RoadblockScreenDataProvider> roadblockScreenDataProvider;

  public AuthRoadblockViewModel_Factory(
      Provider<AuthRoadblockFlowController> authRoadblockFlowControllerProvider,
      Provider<AuthRoadblockReporter> reporterProvider,
      Provider<AuthRoadblockConfig> roadblockConfigProvider,
      Provider<AuthRoadblockConfigValueProvider> roadblockConfigValueProvider,
      Provider<RoadblockScreenDataProvider> roadblockScreenDataProvider) {
    this.authRoadblockFlowControllerProvider = authRoadblockFlowControllerProvider;
    this.reporterProvider = reporterProvider;
    this.roadblockConfigProvider = roadblockConfigProvider;
    this.roadblockConfigValueProvider = roadblockConfigValueProvider;
    this.roadblockScreenDataProvider = roadblockScreenDataProvider;
  }

  @Override
  public AuthRoadblockViewModel get() {
    // Each call yields a new view model because newInstance always constructs one. Nothing is
    // cached in this factory, so any reuse of a view model depends on how the caller keeps the
    // result.
    return newInstance(authRoadblockFlowControllerProvider.get(), reporterProvider.get(), roadblockConfigProvider.get(), roadblockConfigValueProvider.get(), roadblockScreenDataProvider.get());
  }

  public static AuthRoadblockViewModel_Factory create(
      Provider<AuthRoadblockFlowController> authRoadblockFlowControllerProvider,
      Provider<AuthRoadblockReporter> reporterProvider,
      Provider<AuthRoadblockConfig> roadblockConfigProvider,
      Provider<AuthRoadblockConfigValueProvider> roadblockConfigValueProvider,
      Provider<RoadblockScreenDataProvider> roadblockScreenDataProvider) {
    return new AuthRoadblockViewModel_Factory(authRoadblockFlowControllerProvider, reporterProvider, roadblockConfigProvider, roadblockConfigValueProvider, roadblockScreenDataProvider);
  }

  public static AuthRoadblockViewModel newInstance(
      AuthRoadblockFlowController authRoadblockFlowController, AuthRoadblockReporter reporter,
      AuthRoadblockConfig roadblockConfig,
      AuthRoadblockConfigValueProvider roadblockConfigValueProvider,
      RoadblockScreenDataProvider roadblockScreenDataProvider) {
    // Arguments are forwarded unchanged, null included, in the order the view model constructor
    // declares them.
    return new AuthRoadblockViewModel(authRoadblockFlowController, reporter, roadblockConfig, roadblockConfigValueProvider, roadblockScreenDataProvider);
  }
}
