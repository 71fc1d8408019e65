/*
 * Bridges the companion's provider method into a Factory. create wraps a Context provider, and get
 * resolves that provider and then delegates to the static provideBentoConfig.
 */
package com.ralleria.android.neutron.bento.integrationapi.dagger;

import android.content.Context;

import com.ralleria.android.neutron.modulesapi.bento.BentoConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BentoConfig through BentoModule.Companion, reading the Context from its provider on
 * each call.
 */
public final class BentoModule_Companion_ProvideBentoConfigFactory implements Factory<BentoConfig> {
  private final Provider<Context> contextProvider;

  public BentoModule_Companion_ProvideBentoConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BentoConfig get() {
    // This factory keeps no instance, so each call builds a new BentoConfig.
    return provideBentoConfig(contextProvider.get());
  }

  public static BentoModule_Companion_ProvideBentoConfigFactory create(
      Provider<Context> contextProvider) {
    return new BentoModule_Companion_ProvideBentoConfigFactory(contextProvider);
  }

  public static BentoConfig provideBentoConfig(Context context) {
    // checkNotNullFromProvides throws if the provider method returns null, so callers always
    // receive a non-null BentoConfig.
    return Preconditions.checkNotNullFromProvides(BentoModule.Companion.provideBentoConfig(context));
  }
}
