package com.sybenia.android.neutron.enhanced.browse.ui.internal;

/**
 * Lets a component fill the injected fields of {@link TvEnhancedBrowseFragment}, which the platform constructs.
 */
public interface TvEnhancedBrowseFragment_GeneratedInjector {
  void injectTvEnhancedBrowseFragment(TvEnhancedBrowseFragment tvEnhancedBrowseFragment);
}
