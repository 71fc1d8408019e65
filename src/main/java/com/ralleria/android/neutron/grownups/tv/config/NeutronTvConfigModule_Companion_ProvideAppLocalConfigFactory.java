/*
 * Supplies AppLocalConfig to Dagger by calling the companion module's no-argument provider method.
 * The factory has no dependencies, so create() always returns the same holder-backed instance.
 */
package com.ralleria.android.neutron.grownups.tv.config;

import com.ralleria.android.neutron.commons.AppLocalConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NeutronTvConfigModule_Companion_ProvideAppLocalConfigFactory implements Factory<AppLocalConfig> {
  @Override
  public AppLocalConfig get() {
    return provideAppLocalConfig();
  }

  public static NeutronTvConfigModule_Companion_ProvideAppLocalConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppLocalConfig provideAppLocalConfig() {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so injection sites never receive a null AppLocalConfig.
    return Preconditions.checkNotNullFromProvides(NeutronTvConfigModule.Companion.provideAppLocalConfig());
  }

  private static final class InstanceHolder {
    private static final NeutronTvConfigModule_Companion_ProvideAppLocalConfigFactory INSTANCE = new NeutronTvConfigModule_Companion_ProvideAppLocalConfigFactory();
  }
}
