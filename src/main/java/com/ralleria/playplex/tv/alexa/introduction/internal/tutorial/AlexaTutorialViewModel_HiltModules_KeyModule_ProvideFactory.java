/*
 * Exposes KeyModule's key string as a Factory, using one shared instance because the factory holds
 * no state.
 */
package com.ralleria.playplex.tv.alexa.introduction.internal.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlexaTutorialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlexaTutorialViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails right
    // here.
    return Preconditions.checkNotNullFromProvides(AlexaTutorialViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised on the first create call, so the single instance is built
     * lazily and only once.
     */
    private static final AlexaTutorialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlexaTutorialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
