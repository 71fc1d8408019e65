/*
 * Hands out the view-model key string through one shared factory object, which is created when
 * create() first touches InstanceHolder. Both get() and provide() return the KeyModule string
 * after a null check that throws if the string were null.
 */
package com.ralleria.android.neutron.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoPageViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
