/*
 * Supplies DeeplinkActivityProvider to Dagger from TvModule.provideDeeplinkActivityProvider, which
 * takes no inputs, so the factory holds only the module instance.
 */
package com.ralleria.android.neutron.tv.api;

import com.ralleria.android.neutron.modulesapi.deeplink.DeeplinkActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvModule_ProvideDeeplinkActivityProviderFactory implements Factory<DeeplinkActivityProvider> {
  private final TvModule module;

  public TvModule_ProvideDeeplinkActivityProviderFactory(TvModule module) {
    this.module = module;
  }

  @Override
  public DeeplinkActivityProvider get() {
    return provideDeeplinkActivityProvider(module);
  }

  public static TvModule_ProvideDeeplinkActivityProviderFactory create(TvModule module) {
    return new TvModule_ProvideDeeplinkActivityProviderFactory(module);
  }

  public static DeeplinkActivityProvider provideDeeplinkActivityProvider(TvModule instance) {
    // A null result from the module method is rejected by checkNotNullFromProvides with a
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkActivityProvider());
  }
}
