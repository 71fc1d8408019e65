package com.sybenia.android.neutron.iphub.ui;

import com.sybenia.android.neutron.iphub.ui.IpHubFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link TvIpHubFragment} in place of Hilt's generated one (hilt-android 2.50 contract). Its
 * superclass {@link IpHubFragment} is an entry point too and owns the component; this class only
 * injects TvIpHubFragment's own members (which include the superclass's) instead of the superclass's.
 */
public abstract class Hilt_TvIpHubFragment extends IpHubFragment {
  private boolean injected = false;

  Hilt_TvIpHubFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TvIpHubFragment_GeneratedInjector) this.generatedComponent()).injectTvIpHubFragment(UnsafeCasts.<TvIpHubFragment>unsafeCast(this));
    }
  }
}
