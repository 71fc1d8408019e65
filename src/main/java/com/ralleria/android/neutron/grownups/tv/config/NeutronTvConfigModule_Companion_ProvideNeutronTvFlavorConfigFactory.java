/*
 * Binds the NeutronTvFlavorConfig interface by asking the companion module to build it from an
 * AppLocalConfig and a MetadataProvider. get() resolves both providers, app config first, then
 * metadata, and passes the results on in that order. The non-null check keeps a null interface
 * binding from reaching consumers. create() makes a new factory per call that keeps both
 * providers.
 */
package com.ralleria.android.neutron.grownups.tv.config;

import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.commons.configuration.MetadataProvider;
import com.ralleria.android.neutron.grownups.tv.dagger.integrationapi.NeutronTvFlavorConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronTvConfigModule_Companion_ProvideNeutronTvFlavorConfigFactory implements Factory<NeutronTvFlavorConfig> {
  private final Provider<AppLocalConfig> appLocalConfigProvider;

  /**
   * Despite its name, this field is a Provider of MetadataProvider, and get() calls it to obtain
   * the actual MetadataProvider instance.
   */
  private final Provider<MetadataProvider> metadataProvider;

  public NeutronTvConfigModule_Companion_ProvideNeutronTvFlavorConfigFactory(
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<MetadataProvider> metadataProvider) {
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.metadataProvider = metadataProvider;
  }

  @Override
  public NeutronTvFlavorConfig get() {
    return provideNeutronTvFlavorConfig(appLocalConfigProvider.get(), metadataProvider.get());
  }

  public static NeutronTvConfigModule_Companion_ProvideNeutronTvFlavorConfigFactory create(
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<MetadataProvider> metadataProvider) {
    return new NeutronTvConfigModule_Companion_ProvideNeutronTvFlavorConfigFactory(appLocalConfigProvider, metadataProvider);
  }

  /**
   * The parameter order here is app config first, then metadata, the reverse of
   * NeutronTvFlavorConfigImpl_Factory.newInstance, so arguments must not be swapped when calling
   * either one by position.
   */
  public static NeutronTvFlavorConfig provideNeutronTvFlavorConfig(AppLocalConfig appLocalConfig,
      MetadataProvider metadataProvider) {
    return Preconditions.checkNotNullFromProvides(NeutronTvConfigModule.Companion.provideNeutronTvFlavorConfig(appLocalConfig, metadataProvider));
  }
}
