/*
 * Dagger factory that builds AmazonA9BreakPatternIds from the TV config and the hardware config.
 * On every call, get resolves both providers in argument order and hands the results to
 * OgAdapterModule.Companion. The static provide method lets a caller that already holds both
 * values skip the providers.
 */
package com.ralleria.android.neutron.tv.dagger.module;

import com.sybenia.shared.android.device.HardwareConfig;
import com.ralleria.android.neutron.modulesapi.player.mediator.config.AmazonA9BreakPatternIds;
import com.ralleria.android.neutron.tv.config.TvConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OgAdapterModule_Companion_ProvideAmazonA9BreakPatternsFactory implements Factory<AmazonA9BreakPatternIds> {
  /**
   * Held as a provider rather than a value, so the TvConfig is only obtained when get runs.
   */
  private final Provider<TvConfig> tvConfigProvider;

  private final Provider<HardwareConfig> hardwareConfigProvider;

  public OgAdapterModule_Companion_ProvideAmazonA9BreakPatternsFactory(
      Provider<TvConfig> tvConfigProvider, Provider<HardwareConfig> hardwareConfigProvider) {
    this.tvConfigProvider = tvConfigProvider;
    this.hardwareConfigProvider = hardwareConfigProvider;
  }

  @Override
  public AmazonA9BreakPatternIds get() {
    return provideAmazonA9BreakPatterns(tvConfigProvider.get(), hardwareConfigProvider.get());
  }

  /**
   * Each call builds a new factory that caches nothing, so every get re-invokes the companion
   * method.
   */
  public static OgAdapterModule_Companion_ProvideAmazonA9BreakPatternsFactory create(
      Provider<TvConfig> tvConfigProvider, Provider<HardwareConfig> hardwareConfigProvider) {
    return new OgAdapterModule_Companion_ProvideAmazonA9BreakPatternsFactory(tvConfigProvider, hardwareConfigProvider);
  }

  public static AmazonA9BreakPatternIds provideAmazonA9BreakPatterns(TvConfig tvConfig,
      HardwareConfig hardwareConfig) {
    // A null result from the companion becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(OgAdapterModule.Companion.provideAmazonA9BreakPatterns(tvConfig, hardwareConfig));
  }
}
