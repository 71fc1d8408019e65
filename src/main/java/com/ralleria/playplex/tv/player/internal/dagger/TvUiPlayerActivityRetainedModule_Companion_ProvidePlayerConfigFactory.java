/*
 * Produces a PlayerConfig by handing an InitialVideoItemProvider and a PlayerConfigFactory to
 * TvUiPlayerActivityRetainedModule.Companion.providePlayerConfig. get resolves both Providers on
 * each call, in that order. The static providePlayerConfig enforces a non-null result.
 */
package com.ralleria.playplex.tv.player.internal.dagger;

import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider;
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig;
import com.quadafen.playplex.video.mediator.config.PlayerConfigFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvUiPlayerActivityRetainedModule_Companion_ProvidePlayerConfigFactory implements Factory<PlayerConfig> {
  private final Provider<InitialVideoItemProvider> initialVideoItemProvider;

  private final Provider<PlayerConfigFactory> playerConfigFactoryProvider;

  /**
   * Both Providers are stored unresolved, so their objects are obtained only when get runs.
   */
  public TvUiPlayerActivityRetainedModule_Companion_ProvidePlayerConfigFactory(
      Provider<InitialVideoItemProvider> initialVideoItemProvider,
      Provider<PlayerConfigFactory> playerConfigFactoryProvider) {
    this.initialVideoItemProvider = initialVideoItemProvider;
    this.playerConfigFactoryProvider = playerConfigFactoryProvider;
  }

  @Override
  public PlayerConfig get() {
    return providePlayerConfig(initialVideoItemProvider.get(), playerConfigFactoryProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same argument order.
   */
  public static TvUiPlayerActivityRetainedModule_Companion_ProvidePlayerConfigFactory create(
      Provider<InitialVideoItemProvider> initialVideoItemProvider,
      Provider<PlayerConfigFactory> playerConfigFactoryProvider) {
    return new TvUiPlayerActivityRetainedModule_Companion_ProvidePlayerConfigFactory(initialVideoItemProvider, playerConfigFactoryProvider);
  }

  public static PlayerConfig providePlayerConfig(
      InitialVideoItemProvider initialVideoItemProvider,
      PlayerConfigFactory playerConfigFactory) {
    // Throws NullPointerException if the module returns null, so a PlayerConfig obtained from here
    // is never null.
    return Preconditions.checkNotNullFromProvides(TvUiPlayerActivityRetainedModule.Companion.providePlayerConfig(initialVideoItemProvider, playerConfigFactory));
  }
}
