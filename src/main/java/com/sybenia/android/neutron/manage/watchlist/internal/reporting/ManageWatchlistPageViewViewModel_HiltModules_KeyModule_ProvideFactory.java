/*
 * Dagger factory for the key string that ManageWatchlistPageViewViewModel's KeyModule adds to
 * Hilt's view model key set. get() and the static provide both return that class-name literal,
 * checked for null.
 */
package com.sybenia.android.neutron.manage.watchlist.internal.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ManageWatchlistPageViewViewModel's view-model key; it holds no state, so create returns one shared instance.
 */
public final class ManageWatchlistPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageWatchlistPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This string has to match the StringKey on BindsModule.binds, or the view model map would
    // have no entry under the key.
    return Preconditions.checkNotNullFromProvides(ManageWatchlistPageViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ManageWatchlistPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageWatchlistPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
