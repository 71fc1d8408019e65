/*
 * Supplies SplashLayoutConfig by resolving a NeutronTvFlavorConfigImpl and handing it to the
 * companion module method, which derives the splash layout from the flavor config. The flow is the
 * same as the card config factory: provider on each get(), then the companion call, then a null
 * check.
 */
package com.ralleria.android.neutron.grownups.tv.config;

import com.sybenia.android.neutron.splash.ui.integration.SplashLayoutConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronTvConfigModule_Companion_ProvideSplashLayoutConfigFactory implements Factory<SplashLayoutConfig> {
  /**
   * Holds the concrete NeutronTvFlavorConfigImpl type rather than the NeutronTvFlavorConfig
   * interface, so it depends on the class binding, not the interface one.
   */
  private final Provider<NeutronTvFlavorConfigImpl> neutronTvFlavorConfigImplProvider;

  public NeutronTvConfigModule_Companion_ProvideSplashLayoutConfigFactory(
      Provider<NeutronTvFlavorConfigImpl> neutronTvFlavorConfigImplProvider) {
    this.neutronTvFlavorConfigImplProvider = neutronTvFlavorConfigImplProvider;
  }

  @Override
  public SplashLayoutConfig get() {
    return provideSplashLayoutConfig(neutronTvFlavorConfigImplProvider.get());
  }

  public static NeutronTvConfigModule_Companion_ProvideSplashLayoutConfigFactory create(
      Provider<NeutronTvFlavorConfigImpl> neutronTvFlavorConfigImplProvider) {
    return new NeutronTvConfigModule_Companion_ProvideSplashLayoutConfigFactory(neutronTvFlavorConfigImplProvider);
  }

  public static SplashLayoutConfig provideSplashLayoutConfig(NeutronTvFlavorConfigImpl neutronTvFlavorConfigImpl) {
    // If the companion method returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NeutronTvConfigModule.Companion.provideSplashLayoutConfig(neutronTvFlavorConfigImpl));
  }
}
