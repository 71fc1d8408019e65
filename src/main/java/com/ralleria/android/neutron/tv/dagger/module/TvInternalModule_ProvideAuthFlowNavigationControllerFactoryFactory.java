/*
 * Dagger factory for AuthFlowNavigationControllerFactory, which the TvInternalModule instance
 * builds from a RoadblockVisibilityPolicyProvider and a NoRoadblockAuthFlowNavigationController.
 * Its policy input has the type that
 * TvInternalModule_ProvideRoadblockVisibilityPolicyProviderFactory produces. Its output type is
 * the first input of TvInternalModule_ProvideAuthFlowNavigationControllerFactory.
 */
package com.ralleria.android.neutron.tv.dagger.module;

import com.ralleria.android.neutron.core.splash.authflow.AuthFlowNavigationControllerFactory;
import com.ralleria.android.neutron.core.splash.authflow.NoRoadblockAuthFlowNavigationController;
import com.ralleria.android.neutron.modulesapi.roadblock.RoadblockVisibilityPolicyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvInternalModule_ProvideAuthFlowNavigationControllerFactoryFactory implements Factory<AuthFlowNavigationControllerFactory> {
  /**
   * Module instance whose provideAuthFlowNavigationControllerFactory method is called on every
   * get.
   */
  private final TvInternalModule module;

  private final Provider<RoadblockVisibilityPolicyProvider> roadblockVisibilityPolicyProvider;

  /**
   * Supplies the no-roadblock controller that the module receives next to the visibility policy.
   */
  private final Provider<NoRoadblockAuthFlowNavigationController> noRoadblockAuthFlowNavigationControllerProvider;

  public TvInternalModule_ProvideAuthFlowNavigationControllerFactoryFactory(TvInternalModule module,
      Provider<RoadblockVisibilityPolicyProvider> roadblockVisibilityPolicyProvider,
      Provider<NoRoadblockAuthFlowNavigationController> noRoadblockAuthFlowNavigationControllerProvider) {
    this.module = module;
    this.roadblockVisibilityPolicyProvider = roadblockVisibilityPolicyProvider;
    this.noRoadblockAuthFlowNavigationControllerProvider = noRoadblockAuthFlowNavigationControllerProvider;
  }

  @Override
  public AuthFlowNavigationControllerFactory get() {
    // Both providers are resolved on each call, the policy first, and nothing is cached here.
    return provideAuthFlowNavigationControllerFactory(module, roadblockVisibilityPolicyProvider.get(), noRoadblockAuthFlowNavigationControllerProvider.get());
  }

  public static TvInternalModule_ProvideAuthFlowNavigationControllerFactoryFactory create(
      TvInternalModule module,
      Provider<RoadblockVisibilityPolicyProvider> roadblockVisibilityPolicyProvider,
      Provider<NoRoadblockAuthFlowNavigationController> noRoadblockAuthFlowNavigationControllerProvider) {
    return new TvInternalModule_ProvideAuthFlowNavigationControllerFactoryFactory(module, roadblockVisibilityPolicyProvider, noRoadblockAuthFlowNavigationControllerProvider);
  }

  public static AuthFlowNavigationControllerFactory provideAuthFlowNavigationControllerFactory(
      TvInternalModule instance,
      RoadblockVisibilityPolicyProvider roadblockVisibilityPolicyProvider,
      NoRoadblockAuthFlowNavigationController noRoadblockAuthFlowNavigationController) {
    // checkNotNullFromProvides rejects a null result from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthFlowNavigationControllerFactory(roadblockVisibilityPolicyProvider, noRoadblockAuthFlowNavigationController));
  }
}
