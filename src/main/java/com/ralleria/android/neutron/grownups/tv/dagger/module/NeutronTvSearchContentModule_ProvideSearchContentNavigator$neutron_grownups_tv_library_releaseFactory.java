/*
 * Provides the SearchContentNavigator binding by passing two SearchContentNavigator candidates and
 * the SearchConfig to the module, which returns the one to use. get() fetches all three providers
 * first, in argument order, and then calls the module. The non-null check applies to whatever the
 * module returns. Which candidate is used is decided in the module, not in this factory.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module;

import com.ralleria.android.neutron.modulesapi.search.SearchConfig;
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchContentNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronTvSearchContentModule_ProvideSearchContentNavigator$neutron_grownups_tv_library_releaseFactory implements Factory<SearchContentNavigator> {
  private final NeutronTvSearchContentModule module;

  /**
   * The two navigator providers have the same type and differ only in their position in the
   * constructor. If they are swapped where the factory is created, the code still compiles but the
   * module gets the candidates in the wrong parameters.
   */
  private final Provider<SearchContentNavigator> playplexSearchContentNavigatorProvider;

  private final Provider<SearchContentNavigator> searchContentUiSearchContentNavigatorProvider;

  private final Provider<SearchConfig> searchConfigProvider;

  public NeutronTvSearchContentModule_ProvideSearchContentNavigator$neutron_grownups_tv_library_releaseFactory(
      NeutronTvSearchContentModule module,
      Provider<SearchContentNavigator> playplexSearchContentNavigatorProvider,
      Provider<SearchContentNavigator> searchContentUiSearchContentNavigatorProvider,
      Provider<SearchConfig> searchConfigProvider) {
    this.module = module;
    this.playplexSearchContentNavigatorProvider = playplexSearchContentNavigatorProvider;
    this.searchContentUiSearchContentNavigatorProvider = searchContentUiSearchContentNavigatorProvider;
    this.searchConfigProvider = searchConfigProvider;
  }

  @Override
  public SearchContentNavigator get() {
    // Both candidate navigators are built on every call, whatever the module returns. Any cost or
    // side effect of building either one is therefore paid each time, and the search config is
    // fetched each time too.
    return provideSearchContentNavigator$neutron_grownups_tv_library_release(module, playplexSearchContentNavigatorProvider.get(), searchContentUiSearchContentNavigatorProvider.get(), searchConfigProvider.get());
  }

  public static NeutronTvSearchContentModule_ProvideSearchContentNavigator$neutron_grownups_tv_library_releaseFactory create(
      NeutronTvSearchContentModule module,
      Provider<SearchContentNavigator> playplexSearchContentNavigatorProvider,
      Provider<SearchContentNavigator> searchContentUiSearchContentNavigatorProvider,
      Provider<SearchConfig> searchConfigProvider) {
    return new NeutronTvSearchContentModule_ProvideSearchContentNavigator$neutron_grownups_tv_library_releaseFactory(module, playplexSearchContentNavigatorProvider, searchContentUiSearchContentNavigatorProvider, searchConfigProvider);
  }

  /**
   * The method is static so a component can call the module directly with values it has already
   * resolved. The argument order must match the module method's parameters.
   */
  public static SearchContentNavigator provideSearchContentNavigator$neutron_grownups_tv_library_release(
      NeutronTvSearchContentModule module, SearchContentNavigator playplexSearchContentNavigator,
      SearchContentNavigator searchContentUiSearchContentNavigator, SearchConfig searchConfig) {
    // A null navigator from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideSearchContentNavigator$neutron_grownups_tv_library_release(playplexSearchContentNavigator, searchContentUiSearchContentNavigator, searchConfig));
  }
}
