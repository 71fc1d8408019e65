package com.sybenia.android.neutron.enhanced.details.ui;

import com.sybenia.android.neutron.enhanced.details.ui.EnhancedDetailsFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link TvEnhancedDetailsFragment} in place of Hilt's generated one (hilt-android 2.50 contract). Its
 * superclass {@link EnhancedDetailsFragment} is an entry point too and owns the component; this class only
 * injects TvEnhancedDetailsFragment's own members (which include the superclass's) instead of the superclass's.
 */
public abstract class Hilt_TvEnhancedDetailsFragment extends EnhancedDetailsFragment {
  private boolean injected = false;

  Hilt_TvEnhancedDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TvEnhancedDetailsFragment_GeneratedInjector) this.generatedComponent()).injectTvEnhancedDetailsFragment(UnsafeCasts.<TvEnhancedDetailsFragment>unsafeCast(this));
    }
  }
}
