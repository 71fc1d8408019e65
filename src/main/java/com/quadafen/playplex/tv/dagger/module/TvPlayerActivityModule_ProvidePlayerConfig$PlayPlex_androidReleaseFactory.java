/*
 * Supplies the PlayerConfig by handing a PlayerConfigFactory and the current PlayerContentValues
 * to the module's providePlayerConfig$PlayPlex_androidRelease method, which does the actual
 * building. Both providers are stored at construction and resolved only when get runs. The result
 * must be non-null, or a NullPointerException is thrown.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.video.mediator.config.PlayerConfig;
import com.quadafen.playplex.video.mediator.config.PlayerConfigFactory;
import com.quadafen.playplex.video.model.PlayerContentValues;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvPlayerActivityModule_ProvidePlayerConfig$PlayPlex_androidReleaseFactory implements Factory<PlayerConfig> {
  private final TvPlayerActivityModule module;

  private final Provider<PlayerConfigFactory> playerConfigFactoryProvider;

  /**
   * Content values come from their own binding, so the config reflects whatever that binding
   * yields at the moment get is called.
   */
  private final Provider<PlayerContentValues> playerContentValuesProvider;

  public TvPlayerActivityModule_ProvidePlayerConfig$PlayPlex_androidReleaseFactory(
      TvPlayerActivityModule module,
      Provider<PlayerConfigFactory> playerConfigFactoryProvider,
      Provider<PlayerContentValues> playerContentValuesProvider) {
    this.module = module;
    this.playerConfigFactoryProvider = playerConfigFactoryProvider;
    this.playerContentValuesProvider = playerContentValuesProvider;
  }

  /**
   * Each call resolves both providers and builds the config again; this factory caches nothing.
   */
  @Override
  public PlayerConfig get() {
    return provideInstance(module, playerConfigFactoryProvider, playerContentValuesProvider);
  }

  public static PlayerConfig provideInstance(
      TvPlayerActivityModule module,
      Provider<PlayerConfigFactory> playerConfigFactoryProvider,
      Provider<PlayerContentValues> playerContentValuesProvider) {
    // The config factory is resolved before the content values, following Java's left-to-right
    // argument order.
    return proxyProvidePlayerConfig$PlayPlex_androidRelease(
        module, playerConfigFactoryProvider.get(), playerContentValuesProvider.get());
  }

  public static TvPlayerActivityModule_ProvidePlayerConfig$PlayPlex_androidReleaseFactory create(
      TvPlayerActivityModule module,
      Provider<PlayerConfigFactory> playerConfigFactoryProvider,
      Provider<PlayerContentValues> playerContentValuesProvider) {
    return new TvPlayerActivityModule_ProvidePlayerConfig$PlayPlex_androidReleaseFactory(
        module, playerConfigFactoryProvider, playerContentValuesProvider);
  }

  public static PlayerConfig proxyProvidePlayerConfig$PlayPlex_androidRelease(
      TvPlayerActivityModule instance,
      PlayerConfigFactory playerConfigFactory,
      PlayerContentValues playerContentValues) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.providePlayerConfig$PlayPlex_androidRelease(
            playerConfigFactory, playerContentValues),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
