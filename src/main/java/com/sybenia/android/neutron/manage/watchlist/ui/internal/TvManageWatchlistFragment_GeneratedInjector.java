package com.sybenia.android.neutron.manage.watchlist.ui.internal;

/**
 * Lets a component fill the injected fields of {@link TvManageWatchlistFragment}, which the platform constructs.
 */
public interface TvManageWatchlistFragment_GeneratedInjector {
  void injectTvManageWatchlistFragment(TvManageWatchlistFragment tvManageWatchlistFragment);
}
