package com.ralleria.android.neutron.search.content.internal;

/**
 * Lets a component fill the injected fields of {@link SearchContentFragment}, which the platform constructs.
 */
public interface SearchContentFragment_GeneratedInjector {
  void injectSearchContentFragment(SearchContentFragment searchContentFragment);
}
