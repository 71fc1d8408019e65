package com.sybenia.android.neutron.enhanced.search.ui;


import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link TvEnhancedSearchFragment} in place of Hilt's generated one (hilt-android 2.50 contract). Its
 * superclass {@link EnhancedSearchFragment} is an entry point too and owns the component; this class only
 * injects TvEnhancedSearchFragment's own members (which include the superclass's) instead of the superclass's.
 */
public abstract class Hilt_TvEnhancedSearchFragment extends EnhancedSearchFragment {
  private boolean injected = false;

  Hilt_TvEnhancedSearchFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TvEnhancedSearchFragment_GeneratedInjector) this.generatedComponent()).injectTvEnhancedSearchFragment(UnsafeCasts.<TvEnhancedSearchFragment>unsafeCast(this));
    }
  }
}
