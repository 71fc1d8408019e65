/*
 * Supplies TvNeutronVideoItemCreator objects: create stores a TopazDpCheckMapper provider, and
 * each get resolves the mapper and hands it to newInstance, which does the construction.
 */
package com.ralleria.playplex.tv.player.internal.playercontent;

import com.ralleria.android.neutron.modulesapi.player.configuration.TopazDpCheckMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvNeutronVideoItemCreator_Factory implements Factory<TvNeutronVideoItemCreator> {
  private final Provider<TopazDpCheckMapper> topazDpCheckMapperProvider;

  public TvNeutronVideoItemCreator_Factory(Provider<TopazDpCheckMapper> topazDpCheckMapperProvider) {
    this.topazDpCheckMapperProvider = topazDpCheckMapperProvider;
  }

  @Override
  public TvNeutronVideoItemCreator get() {
    // A new creator is built on every call; the mapper is fetched at that moment rather than when
    // the factory is made, so a provider that fails only fails here.
    return newInstance(topazDpCheckMapperProvider.get());
  }

  public static TvNeutronVideoItemCreator_Factory create(
      Provider<TopazDpCheckMapper> topazDpCheckMapperProvider) {
    return new TvNeutronVideoItemCreator_Factory(topazDpCheckMapperProvider);
  }

  public static TvNeutronVideoItemCreator newInstance(TopazDpCheckMapper topazDpCheckMapper) {
    return new TvNeutronVideoItemCreator(topazDpCheckMapper);
  }
}
