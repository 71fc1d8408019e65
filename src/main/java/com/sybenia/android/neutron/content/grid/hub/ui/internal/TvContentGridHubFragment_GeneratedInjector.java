package com.sybenia.android.neutron.content.grid.hub.ui.internal;

/**
 * Lets a component fill the injected fields of {@link TvContentGridHubFragment}, which the platform constructs.
 */
public interface TvContentGridHubFragment_GeneratedInjector {
  void injectTvContentGridHubFragment(TvContentGridHubFragment tvContentGridHubFragment);
}
