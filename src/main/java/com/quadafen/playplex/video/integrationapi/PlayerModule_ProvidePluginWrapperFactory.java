/*
 * Supplies a PluginWrapper by resolving a BentoWrapper and passing it to the given PlayerModule's
 * providePluginWrapper.
 */
package com.quadafen.playplex.video.integrationapi;

import com.quadafen.playplex.reporting.bento.BentoWrapper;
import com.quadafen.playplex.video.plugins.PluginWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvidePluginWrapperFactory implements Factory<PluginWrapper> {
  private final PlayerModule module;

  /**
   * Held unresolved, so the BentoWrapper is requested only when get runs, once per call.
   */
  private final Provider<BentoWrapper> bentoWrapperProvider;

  public PlayerModule_ProvidePluginWrapperFactory(PlayerModule module,
      Provider<BentoWrapper> bentoWrapperProvider) {
    this.module = module;
    this.bentoWrapperProvider = bentoWrapperProvider;
  }

  @Override
  public PluginWrapper get() {
    return providePluginWrapper(module, bentoWrapperProvider.get());
  }

  public static PlayerModule_ProvidePluginWrapperFactory create(PlayerModule module,
      Provider<BentoWrapper> bentoWrapperProvider) {
    return new PlayerModule_ProvidePluginWrapperFactory(module, bentoWrapperProvider);
  }

  public static PluginWrapper providePluginWrapper(PlayerModule instance,
      BentoWrapper bentoWrapper) {
    // A null PluginWrapper from the module is rejected with a NullPointerException. A non-null
    // result is returned without wrapping.
    return Preconditions.checkNotNullFromProvides(instance.providePluginWrapper(bentoWrapper));
  }
}
