/*
 * Builds a SearchDeeplinkDestinationFactoryFacade from two SearchDeeplinkDestinationFactory
 * candidates and the search config. On every get() the two factories are fetched at once. The
 * config is passed only as a Lazy, so it is not fetched while the facade is being built.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module;

import com.ralleria.android.neutron.modulesapi.search.SearchConfig;
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchDeeplinkDestinationFactory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDeeplinkDestinationFactoryFacade_Factory implements Factory<SearchDeeplinkDestinationFactoryFacade> {
  private final Provider<SearchDeeplinkDestinationFactory> playplexSearchDeeplinkDestinationFactoryProvider;

  /**
   * This provider has the same type as the one above and is told apart only by its position.
   * Swapping them at construction compiles but gives the facade the factories in the wrong order.
   */
  private final Provider<SearchDeeplinkDestinationFactory> searchDeeplinkDestinationFactoryProvider;

  private final Provider<SearchConfig> searchConfigProvider;

  public SearchDeeplinkDestinationFactoryFacade_Factory(
      Provider<SearchDeeplinkDestinationFactory> playplexSearchDeeplinkDestinationFactoryProvider,
      Provider<SearchDeeplinkDestinationFactory> searchDeeplinkDestinationFactoryProvider,
      Provider<SearchConfig> searchConfigProvider) {
    this.playplexSearchDeeplinkDestinationFactoryProvider = playplexSearchDeeplinkDestinationFactoryProvider;
    this.searchDeeplinkDestinationFactoryProvider = searchDeeplinkDestinationFactoryProvider;
    this.searchConfigProvider = searchConfigProvider;
  }

  @Override
  public SearchDeeplinkDestinationFactoryFacade get() {
    // DoubleCheck.lazy wraps the provider so that the config is fetched on the first Lazy.get()
    // and then reused. Each get() here makes a new Lazy, so each facade keeps its own copy:
    // creating three facades can lead to at most three config lookups.
    return newInstance(playplexSearchDeeplinkDestinationFactoryProvider.get(), searchDeeplinkDestinationFactoryProvider.get(), DoubleCheck.lazy(searchConfigProvider));
  }

  public static SearchDeeplinkDestinationFactoryFacade_Factory create(
      Provider<SearchDeeplinkDestinationFactory> playplexSearchDeeplinkDestinationFactoryProvider,
      Provider<SearchDeeplinkDestinationFactory> searchDeeplinkDestinationFactoryProvider,
      Provider<SearchConfig> searchConfigProvider) {
    return new SearchDeeplinkDestinationFactoryFacade_Factory(playplexSearchDeeplinkDestinationFactoryProvider, searchDeeplinkDestinationFactoryProvider, searchConfigProvider);
  }

  /**
   * newInstance takes arguments that are already resolved. Callers must supply the Lazy
   * themselves, for example one from DoubleCheck.lazy, to keep the config lookup deferred.
   */
  public static SearchDeeplinkDestinationFactoryFacade newInstance(
      SearchDeeplinkDestinationFactory playplexSearchDeeplinkDestinationFactory,
      SearchDeeplinkDestinationFactory searchDeeplinkDestinationFactory,
      Lazy<SearchConfig> searchConfigLazy) {
    return new SearchDeeplinkDestinationFactoryFacade(playplexSearchDeeplinkDestinationFactory, searchDeeplinkDestinationFactory, searchConfigLazy);
  }
}
