package com.sybenia.android.neutron.iphub.ui;

/**
 * Lets a component fill the injected fields of {@link IpHubFragment}, which the platform constructs.
 */
public interface IpHubFragment_GeneratedInjector {
  void injectIpHubFragment(IpHubFragment ipHubFragment);
}
