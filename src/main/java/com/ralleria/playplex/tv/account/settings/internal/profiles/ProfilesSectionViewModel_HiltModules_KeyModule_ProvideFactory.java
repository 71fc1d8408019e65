/*
 * Exposes KeyModule's view model key string to Dagger through one shared factory object created
 * lazily by the holder class.
 */
package com.ralleria.playplex.tv.account.settings.internal.profiles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfilesSectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfilesSectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() ever returns null, because a value from a provides method must
    // not be null here.
    return Preconditions.checkNotNullFromProvides(ProfilesSectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfilesSectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfilesSectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
