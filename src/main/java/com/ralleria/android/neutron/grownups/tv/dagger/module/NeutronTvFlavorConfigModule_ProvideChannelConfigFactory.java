/*
 * Produces ChannelConfig from NeutronTvFlavorConfig. The held NeutronTvFlavorConfigModule's
 * provideChannelConfig receives the flavor config that get() resolves from its Provider, and the
 * result must not be null.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module;

import com.ralleria.android.neutron.grownups.tv.dagger.integrationapi.NeutronTvFlavorConfig;
import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronTvFlavorConfigModule_ProvideChannelConfigFactory implements Factory<ChannelConfig> {
  private final NeutronTvFlavorConfigModule module;

  /**
   * It is resolved per call, so the flavor config is not needed until a ChannelConfig is
   * requested.
   */
  private final Provider<NeutronTvFlavorConfig> flavorConfigProvider;

  public NeutronTvFlavorConfigModule_ProvideChannelConfigFactory(NeutronTvFlavorConfigModule module,
      Provider<NeutronTvFlavorConfig> flavorConfigProvider) {
    this.module = module;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public ChannelConfig get() {
    return provideChannelConfig(module, flavorConfigProvider.get());
  }

  public static NeutronTvFlavorConfigModule_ProvideChannelConfigFactory create(
      NeutronTvFlavorConfigModule module,
      Provider<NeutronTvFlavorConfig> flavorConfigProvider) {
    return new NeutronTvFlavorConfigModule_ProvideChannelConfigFactory(module, flavorConfigProvider);
  }

  public static ChannelConfig provideChannelConfig(NeutronTvFlavorConfigModule module,
      NeutronTvFlavorConfig flavorConfig) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null ChannelConfig.
    return Preconditions.checkNotNullFromProvides(module.provideChannelConfig(flavorConfig));
  }
}
