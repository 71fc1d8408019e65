package com.sybenia.android.neutron.iphub.ui;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link MobileIpHubFragment} (the phone build's hub) in place of Hilt's generated one
 * (hilt-android 2.50 contract). Its superclass {@link IpHubFragment} owns the component; this class
 * only injects MobileIpHubFragment's own members instead of the superclass's.
 */
public abstract class Hilt_MobileIpHubFragment extends IpHubFragment {
  private boolean injected = false;

  Hilt_MobileIpHubFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MobileIpHubFragment_GeneratedInjector) this.generatedComponent()).injectMobileIpHubFragment(UnsafeCasts.<MobileIpHubFragment>unsafeCast(this));
    }
  }
}
