/*
 * Makes the roadblock module's AgeGateAndGdprController available for injection. The factory's
 * only dependency is the module instance, and each get() calls the module again without caching.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module;

import com.ralleria.android.neutron.modulesapi.auth.AgeGateAndGdprController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoadblockModule_ProvideAuthRoadblockAgeGateAndGdprControllerFactory implements Factory<AgeGateAndGdprController> {
  private final RoadblockModule module;

  public RoadblockModule_ProvideAuthRoadblockAgeGateAndGdprControllerFactory(
      RoadblockModule module) {
    this.module = module;
  }

  @Override
  public AgeGateAndGdprController get() {
    return provideAuthRoadblockAgeGateAndGdprController(module);
  }

  public static RoadblockModule_ProvideAuthRoadblockAgeGateAndGdprControllerFactory create(
      RoadblockModule module) {
    return new RoadblockModule_ProvideAuthRoadblockAgeGateAndGdprControllerFactory(module);
  }

  public static AgeGateAndGdprController provideAuthRoadblockAgeGateAndGdprController(
      RoadblockModule module) {
    // A null return from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(module.provideAuthRoadblockAgeGateAndGdprController());
  }
}
