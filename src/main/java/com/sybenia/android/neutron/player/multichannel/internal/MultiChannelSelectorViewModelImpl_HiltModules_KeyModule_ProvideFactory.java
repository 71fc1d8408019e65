/*
 * Hands out the MultiChannelSelectorViewModelImpl map key string as a Factory; create() shares one
 * stateless instance, and get() delegates to provide().
 */
package com.sybenia.android.neutron.player.multichannel.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultiChannelSelectorViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MultiChannelSelectorViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Null-checks KeyModule's constant string, throwing rather than returning null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MultiChannelSelectorViewModelImpl_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MultiChannelSelectorViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultiChannelSelectorViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
