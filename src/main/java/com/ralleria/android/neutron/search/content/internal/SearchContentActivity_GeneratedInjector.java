package com.ralleria.android.neutron.search.content.internal;

/**
 * Lets a component fill the injected fields of {@link SearchContentActivity}, which the platform constructs.
 */
public interface SearchContentActivity_GeneratedInjector {
  void injectSearchContentActivity(SearchContentActivity searchContentActivity);
}
