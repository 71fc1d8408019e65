/*
 * Supplies the ShowProfilesViewModel key string from KeyModule.provide, null-checked, through one
 * shared factory instance.
 */
package com.sybenia.playplex.tv.profile.internal.selector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowProfilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowProfilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShowProfilesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single stateless factory until create is first called,
   * and JVM class initialization makes that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final ShowProfilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowProfilesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
