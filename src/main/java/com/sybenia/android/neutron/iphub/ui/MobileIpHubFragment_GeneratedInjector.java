package com.sybenia.android.neutron.iphub.ui;

/**
 * A component calls this to inject an existing MobileIpHubFragment in place.
 */
public interface MobileIpHubFragment_GeneratedInjector {
  void injectMobileIpHubFragment(MobileIpHubFragment fragment);
}
