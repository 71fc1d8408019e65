package com.sybenia.android.neutron.content.grid.hub.ui.internal;

import com.sybenia.android.neutron.content.grid.hub.ui.internal.ContentGridHubFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link TvContentGridHubFragment} in place of Hilt's generated one (hilt-android 2.50 contract). Its
 * superclass {@link ContentGridHubFragment} is an entry point too and owns the component; this class only
 * injects TvContentGridHubFragment's own members (which include the superclass's) instead of the superclass's.
 */
public abstract class Hilt_TvContentGridHubFragment extends ContentGridHubFragment {
  private boolean injected = false;

  Hilt_TvContentGridHubFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TvContentGridHubFragment_GeneratedInjector) this.generatedComponent()).injectTvContentGridHubFragment(UnsafeCasts.<TvContentGridHubFragment>unsafeCast(this));
    }
  }
}
