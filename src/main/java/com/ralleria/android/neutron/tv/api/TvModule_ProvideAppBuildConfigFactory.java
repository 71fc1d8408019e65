/*
 * Supplies AppBuildConfig to Dagger by delegating to TvModule.provideAppBuildConfig with an
 * AppLocalConfig fetched from a provider. get() resolves that dependency and passes it, together
 * with the module, to the static provideAppBuildConfig, which can also be called directly with
 * ready values.
 */
package com.ralleria.android.neutron.tv.api;

import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.commons.configuration.AppBuildConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvModule_ProvideAppBuildConfigFactory implements Factory<AppBuildConfig> {
  private final TvModule module;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  public TvModule_ProvideAppBuildConfigFactory(TvModule module,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    this.module = module;
    this.appLocalConfigProvider = appLocalConfigProvider;
  }

  @Override
  public AppBuildConfig get() {
    return provideAppBuildConfig(module, appLocalConfigProvider.get());
  }

  public static TvModule_ProvideAppBuildConfigFactory create(TvModule module,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    return new TvModule_ProvideAppBuildConfigFactory(module, appLocalConfigProvider);
  }

  public static AppBuildConfig provideAppBuildConfig(TvModule instance,
      AppLocalConfig appLocalConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing config fails here rather than at a later point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideAppBuildConfig(appLocalConfig));
  }
}
