package com.sybenia.android.neutron.enhanced.details.ui;

/**
 * Lets a component fill the injected fields of {@link EnhancedDetailsFragment}, which the platform constructs.
 */
public interface EnhancedDetailsFragment_GeneratedInjector {
  void injectEnhancedDetailsFragment(EnhancedDetailsFragment enhancedDetailsFragment);
}
