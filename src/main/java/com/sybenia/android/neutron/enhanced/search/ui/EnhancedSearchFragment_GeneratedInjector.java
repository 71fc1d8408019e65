package com.sybenia.android.neutron.enhanced.search.ui;

/**
 * Lets a component fill the injected fields of {@link EnhancedSearchFragment}, which the platform constructs.
 */
public interface EnhancedSearchFragment_GeneratedInjector {
  void injectEnhancedSearchFragment(EnhancedSearchFragment enhancedSearchFragment);
}
