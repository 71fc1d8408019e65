/*
 * Dagger factory for the string KeyModule contributes to Hilt's view model key set. get() and the
 * static provide both return KeyModule's class-name literal after a null check.
 */
package com.sybenia.android.neutron.manage.watchlist.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ManageWatchlistViewModel's view-model key; it holds no state, so create returns one shared instance.
 */
public final class ManageWatchlistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageWatchlistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This literal has to equal the StringKey in the same HiltModules' BindsModule, since the key
    // set and the view model map are matched on that name.
    return Preconditions.checkNotNullFromProvides(ManageWatchlistViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this instance once, on the first create().
     */
    private static final ManageWatchlistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageWatchlistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
