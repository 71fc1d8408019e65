package com.sybenia.android.neutron.enhanced.search.ui;

/**
 * Lets a component fill the injected fields of {@link TvEnhancedSearchFragment}, which the platform constructs.
 */
public interface TvEnhancedSearchFragment_GeneratedInjector {
  void injectTvEnhancedSearchFragment(TvEnhancedSearchFragment tvEnhancedSearchFragment);
}
