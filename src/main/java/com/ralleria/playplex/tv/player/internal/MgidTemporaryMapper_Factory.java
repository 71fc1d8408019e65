/*
 * Creates a MgidTemporaryMapper from a PlayerConfig, fetching the config from its provider on each
 * get call and building a new mapper every time.
 */
package com.ralleria.playplex.tv.player.internal;

import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MgidTemporaryMapper_Factory implements Factory<MgidTemporaryMapper> {
  private final Provider<PlayerConfig> configProvider;

  public MgidTemporaryMapper_Factory(Provider<PlayerConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public MgidTemporaryMapper get() {
    return newInstance(configProvider.get());
  }

  public static MgidTemporaryMapper_Factory create(Provider<PlayerConfig> configProvider) {
    return new MgidTemporaryMapper_Factory(configProvider);
  }

  /**
   * Static entry point for building the mapper from a config value already at hand, with no
   * provider involved.
   */
  public static MgidTemporaryMapper newInstance(PlayerConfig config) {
    return new MgidTemporaryMapper(config);
  }
}
