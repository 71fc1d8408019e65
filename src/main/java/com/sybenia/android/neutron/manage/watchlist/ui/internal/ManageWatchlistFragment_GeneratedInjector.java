package com.sybenia.android.neutron.manage.watchlist.ui.internal;

/**
 * Lets a component fill the injected fields of {@link ManageWatchlistFragment}, which the platform constructs.
 */
public interface ManageWatchlistFragment_GeneratedInjector {
  void injectManageWatchlistFragment(ManageWatchlistFragment manageWatchlistFragment);
}
