/*
 * Produces a PlayerConfig by passing a PlayerConfigFactory and a PlayerContentValues to the
 * module's providePlayerConfig method. Both inputs are pulled from providers only when get runs,
 * never when the factory is built. The module's result is checked for null before it is returned.
 * create wraps a module and both providers without touching them.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.video.mediator.config.PlayerConfig;
import com.quadafen.playplex.video.mediator.config.PlayerConfigFactory;
import com.quadafen.playplex.video.model.PlayerContentValues;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvLiveModule_ProvidePlayerConfig$PlayPlex_androidReleaseFactory implements Factory<PlayerConfig> {
  private final TvLiveModule module;

  /**
   * Supplies the factory object that the module method receives. Its get is called once per get of
   * this factory.
   */
  private final Provider<PlayerConfigFactory> playerConfigFactoryProvider;

  /**
   * The same module also declares a no-argument provide method for this type, and that method has
   * its own factory in this package.
   */
  private final Provider<PlayerContentValues> playerContentValuesProvider;

  public TvLiveModule_ProvidePlayerConfig$PlayPlex_androidReleaseFactory(TvLiveModule module,
      Provider<PlayerConfigFactory> playerConfigFactoryProvider,
      Provider<PlayerContentValues> playerContentValuesProvider) {
    this.module = module;
    this.playerConfigFactoryProvider = playerConfigFactoryProvider;
    this.playerContentValuesProvider = playerContentValuesProvider;
  }

  @Override
  public PlayerConfig get() {
    return provideInstance(module, playerConfigFactoryProvider, playerContentValuesProvider);
  }

  public static PlayerConfig provideInstance(TvLiveModule module,
      Provider<PlayerConfigFactory> playerConfigFactoryProvider,
      Provider<PlayerContentValues> playerContentValuesProvider) {
    // The config factory is read before the content values. If either provider throws, the module
    // method never runs.
    return proxyProvidePlayerConfig$PlayPlex_androidRelease(module, playerConfigFactoryProvider.get(), playerContentValuesProvider.get());
  }

  public static TvLiveModule_ProvidePlayerConfig$PlayPlex_androidReleaseFactory create(
      TvLiveModule module, Provider<PlayerConfigFactory> playerConfigFactoryProvider,
      Provider<PlayerContentValues> playerContentValuesProvider) {
    return new TvLiveModule_ProvidePlayerConfig$PlayPlex_androidReleaseFactory(module, playerConfigFactoryProvider, playerContentValuesProvider);
  }

  public static PlayerConfig proxyProvidePlayerConfig$PlayPlex_androidRelease(TvLiveModule instance,
      PlayerConfigFactory playerConfigFactory, PlayerContentValues playerContentValues) {
    // A null config from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePlayerConfig$PlayPlex_androidRelease(playerConfigFactory, playerContentValues), "Cannot return null from a non-@Nullable @Provides method");
  }
}
