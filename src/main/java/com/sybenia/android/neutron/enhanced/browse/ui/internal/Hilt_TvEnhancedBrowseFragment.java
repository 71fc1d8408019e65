package com.sybenia.android.neutron.enhanced.browse.ui.internal;


import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link TvEnhancedBrowseFragment} in place of Hilt's generated one (hilt-android 2.50 contract). Its
 * superclass {@link EnhancedBrowseFragment} is an entry point too and owns the component; this class only
 * injects TvEnhancedBrowseFragment's own members (which include the superclass's) instead of the superclass's.
 */
public abstract class Hilt_TvEnhancedBrowseFragment extends EnhancedBrowseFragment {
  private boolean injected = false;

  Hilt_TvEnhancedBrowseFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TvEnhancedBrowseFragment_GeneratedInjector) this.generatedComponent()).injectTvEnhancedBrowseFragment(UnsafeCasts.<TvEnhancedBrowseFragment>unsafeCast(this));
    }
  }
}
