/*
 * Turns one provider method of a TvStoreDependenciesModule instance into a Dagger Factory. The
 * factory holds the module object itself plus a provider for its config type. get() resolves the
 * config, passes it to the module method and null-checks the result. Every get() calls the same
 * module object, so any reuse of the returned dependencies is up to that module method.
 */
package com.ralleria.android.store;

import com.ralleria.playplex.amazon.alexa.api.AmazonAlexaDependencies;
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvStoreDependenciesModule_ProvideAmazonAlexaDependencies$neutron_tv_store_dependencies_runtimeSelectedStoreReleaseFactory implements Factory<AmazonAlexaDependencies> {
  /**
   * The module is held directly, not through a Provider, so it is fixed when the factory is made.
   */
  private final TvStoreDependenciesModule module;

  private final Provider<AlexaConfig> configProvider;

  public TvStoreDependenciesModule_ProvideAmazonAlexaDependencies$neutron_tv_store_dependencies_runtimeSelectedStoreReleaseFactory(
      TvStoreDependenciesModule module, Provider<AlexaConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public AmazonAlexaDependencies get() {
    // The config is resolved again on each call, before the module method runs.
    return provideAmazonAlexaDependencies$neutron_tv_store_dependencies_runtimeSelectedStoreRelease(module, configProvider.get());
  }

  public static TvStoreDependenciesModule_ProvideAmazonAlexaDependencies$neutron_tv_store_dependencies_runtimeSelectedStoreReleaseFactory create(
      TvStoreDependenciesModule module, Provider<AlexaConfig> configProvider) {
    return new TvStoreDependenciesModule_ProvideAmazonAlexaDependencies$neutron_tv_store_dependencies_runtimeSelectedStoreReleaseFactory(module, configProvider);
  }

  public static AmazonAlexaDependencies provideAmazonAlexaDependencies$neutron_tv_store_dependencies_runtimeSelectedStoreRelease(
      TvStoreDependenciesModule instance, AlexaConfig config) {
    // A null return from the module method becomes a NullPointerException here, so callers asking
    // for the dependencies never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAmazonAlexaDependencies$neutron_tv_store_dependencies_runtimeSelectedStoreRelease(config));
  }
}
