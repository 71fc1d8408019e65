/*
 * Dagger factory for ProfileGridViewModelImpl. On each get it pulls Resources, an
 * HttpHeadersProvider and a ProfileGridItemMapper from their providers and passes them to the
 * constructor in that order. create wraps the given providers in a new factory. newInstance takes
 * ready-made instances.
 */
package com.sybenia.playplex.tv.profile.grid.internal;

import android.content.res.Resources;

import com.sybenia.shared.android.databinding.adapters.HttpHeadersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileGridViewModelImpl_Factory implements Factory<ProfileGridViewModelImpl> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<HttpHeadersProvider> httpHeadersProvider;

  private final Provider<ProfileGridItemMapper> itemMapperProvider;

  public ProfileGridViewModelImpl_Factory(Provider<Resources> resourcesProvider,
      Provider<HttpHeadersProvider> httpHeadersProvider,
      Provider<ProfileGridItemMapper> itemMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.httpHeadersProvider = httpHeadersProvider;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public ProfileGridViewModelImpl get() {
    // Every get asks each provider again, so whether dependencies are shared depends on how those
    // providers are scoped.
    return newInstance(resourcesProvider.get(), httpHeadersProvider.get(), itemMapperProvider.get());
  }

  public static ProfileGridViewModelImpl_Factory create(Provider<Resources> resourcesProvider,
      Provider<HttpHeadersProvider> httpHeadersProvider,
      Provider<ProfileGridItemMapper> itemMapperProvider) {
    return new ProfileGridViewModelImpl_Factory(resourcesProvider, httpHeadersProvider, itemMapperProvider);
  }

  public static ProfileGridViewModelImpl newInstance(Resources resources,
      HttpHeadersProvider httpHeadersProvider, ProfileGridItemMapper itemMapper) {
    // The argument order must match the constructor: resources, headers provider, then mapper.
    return new ProfileGridViewModelImpl(resources, httpHeadersProvider, itemMapper);
  }
}
