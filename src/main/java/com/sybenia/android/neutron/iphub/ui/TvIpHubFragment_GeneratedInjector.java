/*
 * Declares the one method through which a TvIpHubFragment receives its injected dependencies.
 */
package com.sybenia.android.neutron.iphub.ui;

public interface TvIpHubFragment_GeneratedInjector {
  void injectTvIpHubFragment(TvIpHubFragment fragment);
}
