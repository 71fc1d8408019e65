/*
 * Creates the auth roadblock flow controller on demand for dependency injection. get() fetches the
 * config value provider from its Provider, hands it to the module's provide method, and rejects a
 * null result. The static create and provide methods let callers build the factory, or call
 * through to the module directly, without going through get().
 */
package com.ralleria.android.neutron.grownups.dagger.internal.roadblock;

import com.ralleria.android.neutron.auth.usecase.config.AuthRoadblockConfigValueProvider;
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockFlowController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoadblockModule_ProvideAuthRoadblockFlowControllerFactory implements Factory<AuthRoadblockFlowController> {
  private final RoadblockModule module;

  private final Provider<AuthRoadblockConfigValueProvider> authRoadblockConfigValueProvider;

  public RoadblockModule_ProvideAuthRoadblockFlowControllerFactory(RoadblockModule module,
      Provider<AuthRoadblockConfigValueProvider> authRoadblockConfigValueProvider) {
    this.module = module;
    this.authRoadblockConfigValueProvider = authRoadblockConfigValueProvider;
  }

  @Override
  public AuthRoadblockFlowController get() {
    // The dependency is pulled again on every get() call, and this factory keeps no cached result
    // of its own.
    return provideAuthRoadblockFlowController(module, authRoadblockConfigValueProvider.get());
  }

  public static RoadblockModule_ProvideAuthRoadblockFlowControllerFactory create(
      RoadblockModule module,
      Provider<AuthRoadblockConfigValueProvider> authRoadblockConfigValueProvider) {
    return new RoadblockModule_ProvideAuthRoadblockFlowControllerFactory(module, authRoadblockConfigValueProvider);
  }

  public static AuthRoadblockFlowController provideAuthRoadblockFlowController(
      RoadblockModule instance,
      AuthRoadblockConfigValueProvider authRoadblockConfigValueProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module's provide method
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRoadblockFlowController(authRoadblockConfigValueProvider));
  }
}
