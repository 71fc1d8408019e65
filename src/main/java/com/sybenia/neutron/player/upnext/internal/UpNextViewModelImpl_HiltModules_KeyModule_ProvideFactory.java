/*
 * Supplies the String returned by the nested key module's provide method, failing on null, through
 * one shared factory instance that create hands out.
 */
package com.sybenia.neutron.player.upnext.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpNextViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpNextViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on first use, so the single instance is built lazily and once,
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpNextViewModelImpl_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UpNextViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpNextViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
