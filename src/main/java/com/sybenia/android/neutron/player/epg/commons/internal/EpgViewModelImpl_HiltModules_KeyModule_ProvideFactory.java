/*
 * Hands out the EpgViewModelImpl map key string as a Factory; get() delegates to provide(), which
 * null-checks KeyModule's constant.
 */
package com.sybenia.android.neutron.player.epg.commons.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EpgViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EpgViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EpgViewModelImpl_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EpgViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new EpgViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
