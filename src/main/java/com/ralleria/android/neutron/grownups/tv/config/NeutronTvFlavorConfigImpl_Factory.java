/*
 * Builds NeutronTvFlavorConfigImpl by direct constructor injection from a MetadataProvider and an
 * AppLocalConfig. Both are resolved from their providers on each get(), so every call yields a new
 * object. Because the constructor is called directly, there is no companion method and no null
 * check.
 */
package com.ralleria.android.neutron.grownups.tv.config;

import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.commons.configuration.MetadataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeutronTvFlavorConfigImpl_Factory implements Factory<NeutronTvFlavorConfigImpl> {
  private final Provider<MetadataProvider> metadataProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  public NeutronTvFlavorConfigImpl_Factory(Provider<MetadataProvider> metadataProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    this.metadataProvider = metadataProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
  }

  /**
   * Resolves metadata before app config, which is the order the constructor expects.
   */
  @Override
  public NeutronTvFlavorConfigImpl get() {
    return newInstance(metadataProvider.get(), appLocalConfigProvider.get());
  }

  public static NeutronTvFlavorConfigImpl_Factory create(Provider<MetadataProvider> metadataProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    return new NeutronTvFlavorConfigImpl_Factory(metadataProvider, appLocalConfigProvider);
  }

  /**
   * The argument order is metadata first, then app config, the reverse of the companion's
   * provideNeutronTvFlavorConfig, so take care when passing arguments by position.
   */
  public static NeutronTvFlavorConfigImpl newInstance(MetadataProvider metadataProvider,
      AppLocalConfig appLocalConfig) {
    return new NeutronTvFlavorConfigImpl(metadataProvider, appLocalConfig);
  }
}
