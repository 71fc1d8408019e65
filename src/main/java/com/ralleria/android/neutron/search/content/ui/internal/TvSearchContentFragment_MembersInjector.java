/*
 * Injects the navigation controller into a TvSearchContentFragment by reading it from a provider
 * and writing the fragment's field directly. A caller builds the injector once through create,
 * then calls injectMembers for each fragment. The static setter lets code that already holds a
 * controller skip the provider.
 */
package com.ralleria.android.neutron.search.content.ui.internal;

import com.ralleria.android.neutron.search.content.internal.SearchContentNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvSearchContentFragment_MembersInjector implements MembersInjector<TvSearchContentFragment> {
  private final Provider<SearchContentNavigationController> searchContentNavigationControllerProvider;

  public TvSearchContentFragment_MembersInjector(
      Provider<SearchContentNavigationController> searchContentNavigationControllerProvider) {
    this.searchContentNavigationControllerProvider = searchContentNavigationControllerProvider;
  }

  public static MembersInjector<TvSearchContentFragment> create(
      Provider<SearchContentNavigationController> searchContentNavigationControllerProvider) {
    return new TvSearchContentFragment_MembersInjector(searchContentNavigationControllerProvider);
  }

  @Override
  public void injectMembers(TvSearchContentFragment instance) {
    // A fresh get call is made for each injection, so whether fragments share one controller
    // depends on how the provider is scoped.
    injectSearchContentNavigationController(instance, searchContentNavigationControllerProvider.get());
  }

  public static void injectSearchContentNavigationController(TvSearchContentFragment instance,
      SearchContentNavigationController searchContentNavigationController) {
    instance.searchContentNavigationController = searchContentNavigationController;
  }
}
