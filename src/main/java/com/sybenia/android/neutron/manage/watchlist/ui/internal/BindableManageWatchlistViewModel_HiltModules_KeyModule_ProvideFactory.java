/*
 * Supplies the string key that KeyModule provides, through a factory with no state. Both get and
 * the static provide end in KeyModule.provide, and checkNotNullFromProvides fails at once if that
 * method returns null.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies BindableManageWatchlistViewModel's view-model key; it holds no state, so create returns one shared instance.
 */
public final class BindableManageWatchlistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindableManageWatchlistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BindableManageWatchlistViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM loads this holder only on the first create call, so the single instance is built
   * lazily without any locking.
   */
  private static final class InstanceHolder {
    private static final BindableManageWatchlistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindableManageWatchlistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
