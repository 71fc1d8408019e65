/*
 * Dagger factory that supplies the view model key string from KeyModule.provide. One shared
 * factory lives in the nested holder class. checkNotNullFromProvides throws if the module ever
 * returns null.
 */
package com.sybenia.playplex.tv.profile.grid.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileGridViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileGridViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Every call defers to the module method, so the key has one source.
    return Preconditions.checkNotNullFromProvides(ProfileGridViewModelImpl_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileGridViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileGridViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
