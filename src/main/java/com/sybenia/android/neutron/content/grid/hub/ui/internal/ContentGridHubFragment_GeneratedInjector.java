package com.sybenia.android.neutron.content.grid.hub.ui.internal;

/**
 * Lets a component fill the injected fields of {@link ContentGridHubFragment}, which the platform constructs.
 */
public interface ContentGridHubFragment_GeneratedInjector {
  void injectContentGridHubFragment(ContentGridHubFragment contentGridHubFragment);
}
