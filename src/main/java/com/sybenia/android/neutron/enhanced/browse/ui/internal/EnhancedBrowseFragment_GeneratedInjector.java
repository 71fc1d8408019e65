package com.sybenia.android.neutron.enhanced.browse.ui.internal;

/**
 * Lets a component fill the injected fields of {@link EnhancedBrowseFragment}, which the platform constructs.
 */
public interface EnhancedBrowseFragment_GeneratedInjector {
  void injectEnhancedBrowseFragment(EnhancedBrowseFragment enhancedBrowseFragment);
}
