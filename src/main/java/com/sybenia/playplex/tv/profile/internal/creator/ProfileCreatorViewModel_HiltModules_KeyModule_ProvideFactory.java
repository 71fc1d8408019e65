/*
 * Wraps KeyModule.provide() as a Factory so Dagger can supply the view model key string. The
 * factory has no state, so a single shared instance is returned.
 */
package com.sybenia.playplex.tv.profile.internal.creator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileCreatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileCreatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A holder class makes the single instance on first use, with the JVM's class initialisation
    // handling thread safety.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, which keeps a null key
    // out of the set.
    return Preconditions.checkNotNullFromProvides(ProfileCreatorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileCreatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileCreatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
