package com.quadafen.playplex.tv.ui.search.internal;

/**
 * Lets a component fill the injected fields of {@link TvSearchFragment}, which the platform constructs.
 */
public interface TvSearchFragment_GeneratedInjector {
  void injectTvSearchFragment(TvSearchFragment tvSearchFragment);
}
