/*
 * Builds PagedListFactory objects from two paging-source factory providers, one for
 * continue-watching items and one for general items. create() stores the providers, and get()
 * resolves both in that fixed order. It passes them to newInstance(), which calls the constructor,
 * so each get() returns a new PagedListFactory.
 */
package com.ralleria.playplex.tv.contentgrid.internal;

import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.ContinueWatchingPagedItemsSourceFactory;
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagedListFactory_Factory implements Factory<PagedListFactory> {
  private final Provider<ContinueWatchingPagedItemsSourceFactory> cwPagedItemsSourceFactoryProvider;

  private final Provider<PagedItemsSourceFactory> pagedItemsSourceFactoryProvider;

  public PagedListFactory_Factory(
      Provider<ContinueWatchingPagedItemsSourceFactory> cwPagedItemsSourceFactoryProvider,
      Provider<PagedItemsSourceFactory> pagedItemsSourceFactoryProvider) {
    this.cwPagedItemsSourceFactoryProvider = cwPagedItemsSourceFactoryProvider;
    this.pagedItemsSourceFactoryProvider = pagedItemsSourceFactoryProvider;
  }

  @Override
  public PagedListFactory get() {
    // Resolves both providers on every call, continue-watching first to match the constructor's
    // parameter order. No result is cached.
    return newInstance(cwPagedItemsSourceFactoryProvider.get(), pagedItemsSourceFactoryProvider.get());
  }

  public static PagedListFactory_Factory create(
      Provider<ContinueWatchingPagedItemsSourceFactory> cwPagedItemsSourceFactoryProvider,
      Provider<PagedItemsSourceFactory> pagedItemsSourceFactoryProvider) {
    return new PagedListFactory_Factory(cwPagedItemsSourceFactoryProvider, pagedItemsSourceFactoryProvider);
  }

  /**
   * Constructs the object directly from resolved values, with no provider involved.
   */
  public static PagedListFactory newInstance(
      ContinueWatchingPagedItemsSourceFactory cwPagedItemsSourceFactory,
      PagedItemsSourceFactory pagedItemsSourceFactory) {
    return new PagedListFactory(cwPagedItemsSourceFactory, pagedItemsSourceFactory);
  }
}
