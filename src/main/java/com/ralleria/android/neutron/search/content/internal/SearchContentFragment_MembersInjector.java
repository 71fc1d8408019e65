/*
 * Fills four fields of SearchContentFragment from Dagger providers: the view-model scope holder
 * factory, the search reporter, the keyboard manager and the search results navigator factory.
 * Each injectMembers call asks every provider for an instance, in that order, and passes it to a
 * matching static setter that assigns the field directly. The providers are captured by the
 * constructor or through create and never change afterwards.
 */
package com.ralleria.android.neutron.search.content.internal;

import com.sybenia.shared.android.ui.keyboard.KeyboardManager;
import com.ralleria.android.neutron.commons.dagger.WithFragment;
import com.ralleria.android.neutron.search.content.internal.dagger.SearchViewModelScopeHolder;
import com.ralleria.android.neutron.search.content.internal.reporting.SearchReporter;
import com.ralleria.android.neutron.search.internal.SearchResultsNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchContentFragment_MembersInjector implements MembersInjector<SearchContentFragment> {
  private final Provider<SearchViewModelScopeHolder.Factory> searchViewModelScopeHolderFactoryProvider;

  private final Provider<SearchReporter> reporterProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SearchResultsNavigatorFactory> searchResultsNavigatorFactoryProvider;

  /**
   * The argument order here must match the order create passes them in; each provider is stored as
   * given.
   */
  public SearchContentFragment_MembersInjector(
      Provider<SearchViewModelScopeHolder.Factory> searchViewModelScopeHolderFactoryProvider,
      Provider<SearchReporter> reporterProvider, Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SearchResultsNavigatorFactory> searchResultsNavigatorFactoryProvider) {
    this.searchViewModelScopeHolderFactoryProvider = searchViewModelScopeHolderFactoryProvider;
    this.reporterProvider = reporterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.searchResultsNavigatorFactoryProvider = searchResultsNavigatorFactoryProvider;
  }

  public static MembersInjector<SearchContentFragment> create(
      Provider<SearchViewModelScopeHolder.Factory> searchViewModelScopeHolderFactoryProvider,
      Provider<SearchReporter> reporterProvider, Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SearchResultsNavigatorFactory> searchResultsNavigatorFactoryProvider) {
    return new SearchContentFragment_MembersInjector(searchViewModelScopeHolderFactoryProvider, reporterProvider, keyboardManagerProvider, searchResultsNavigatorFactoryProvider);
  }

  @Override
  public void injectMembers(SearchContentFragment instance) {
    // Fields are set one at a time, so if a later provider's get throws, the fields assigned
    // before it keep their new values.
    injectSearchViewModelScopeHolderFactory(instance, searchViewModelScopeHolderFactoryProvider.get());
    injectReporter(instance, reporterProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectSearchResultsNavigatorFactory(instance, searchResultsNavigatorFactoryProvider.get());
  }

  /**
   * Each static setter can also be called with a ready instance, bypassing the providers, and
   * overwrites whatever the field held.
   */
  public static void injectSearchViewModelScopeHolderFactory(SearchContentFragment instance,
      SearchViewModelScopeHolder.Factory searchViewModelScopeHolderFactory) {
    instance.searchViewModelScopeHolderFactory = searchViewModelScopeHolderFactory;
  }

  public static void injectReporter(SearchContentFragment instance, SearchReporter reporter) {
    instance.reporter = reporter;
  }

  public static void injectKeyboardManager(SearchContentFragment instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  @WithFragment
  public static void injectSearchResultsNavigatorFactory(SearchContentFragment instance,
      SearchResultsNavigatorFactory searchResultsNavigatorFactory) {
    instance.searchResultsNavigatorFactory = searchResultsNavigatorFactory;
  }
}
