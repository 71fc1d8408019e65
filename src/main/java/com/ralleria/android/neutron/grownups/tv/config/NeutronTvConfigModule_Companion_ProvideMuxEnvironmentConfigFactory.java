/*
 * Supplies MuxEnvironmentConfig, derived from the app's AppBuildConfig by the companion module
 * method. get() resolves the build config from its provider on each call, then passes it on.
 * Unlike the dependency-free factories, create() returns a new factory that wraps the given
 * provider.
 */
package com.ralleria.android.neutron.grownups.tv.config;

import com.sybenia.android.neutron.player.commons.internal.MuxEnvironmentConfig;
import com.ralleria.android.neutron.commons.configuration.AppBuildConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronTvConfigModule_Companion_ProvideMuxEnvironmentConfigFactory implements Factory<MuxEnvironmentConfig> {
  private final Provider<AppBuildConfig> appBuildConfigProvider;

  public NeutronTvConfigModule_Companion_ProvideMuxEnvironmentConfigFactory(
      Provider<AppBuildConfig> appBuildConfigProvider) {
    this.appBuildConfigProvider = appBuildConfigProvider;
  }

  @Override
  public MuxEnvironmentConfig get() {
    // The provider is queried per call, so whether the same AppBuildConfig comes back each time
    // depends on how that binding is scoped.
    return provideMuxEnvironmentConfig(appBuildConfigProvider.get());
  }

  public static NeutronTvConfigModule_Companion_ProvideMuxEnvironmentConfigFactory create(
      Provider<AppBuildConfig> appBuildConfigProvider) {
    return new NeutronTvConfigModule_Companion_ProvideMuxEnvironmentConfigFactory(appBuildConfigProvider);
  }

  public static MuxEnvironmentConfig provideMuxEnvironmentConfig(AppBuildConfig appBuildConfig) {
    // A null MuxEnvironmentConfig from the companion method makes checkNotNullFromProvides throw
    // NullPointerException rather than reach an injection site.
    return Preconditions.checkNotNullFromProvides(NeutronTvConfigModule.Companion.provideMuxEnvironmentConfig(appBuildConfig));
  }
}
