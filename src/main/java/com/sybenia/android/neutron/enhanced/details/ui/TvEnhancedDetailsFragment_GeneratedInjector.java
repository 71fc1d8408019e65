package com.sybenia.android.neutron.enhanced.details.ui;

/**
 * Lets a component fill the injected fields of {@link TvEnhancedDetailsFragment}, which the platform constructs.
 */
public interface TvEnhancedDetailsFragment_GeneratedInjector {
  void injectTvEnhancedDetailsFragment(TvEnhancedDetailsFragment tvEnhancedDetailsFragment);
}
