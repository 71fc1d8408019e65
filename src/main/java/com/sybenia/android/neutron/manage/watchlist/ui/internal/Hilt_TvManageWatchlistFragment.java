package com.sybenia.android.neutron.manage.watchlist.ui.internal;


import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link TvManageWatchlistFragment} in place of Hilt's generated one (hilt-android 2.50 contract). Its
 * superclass {@link ManageWatchlistFragment} is an entry point too and owns the component; this class only
 * injects TvManageWatchlistFragment's own members (which include the superclass's) instead of the superclass's.
 */
public abstract class Hilt_TvManageWatchlistFragment extends ManageWatchlistFragment {
  private boolean injected = false;

  Hilt_TvManageWatchlistFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TvManageWatchlistFragment_GeneratedInjector) this.generatedComponent()).injectTvManageWatchlistFragment(UnsafeCasts.<TvManageWatchlistFragment>unsafeCast(this));
    }
  }
}
