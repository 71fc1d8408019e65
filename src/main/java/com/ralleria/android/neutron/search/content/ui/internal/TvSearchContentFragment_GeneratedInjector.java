package com.ralleria.android.neutron.search.content.ui.internal;

/**
 * Lets a component fill the injected fields of {@link TvSearchContentFragment}, which the platform constructs.
 */
public interface TvSearchContentFragment_GeneratedInjector {
  void injectTvSearchContentFragment(TvSearchContentFragment tvSearchContentFragment);
}
