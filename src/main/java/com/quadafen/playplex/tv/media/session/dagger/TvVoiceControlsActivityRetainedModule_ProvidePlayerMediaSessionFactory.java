/*
 * Exposes the providePlayerMediaSession method of TvVoiceControlsActivityRetainedModule as a
 * Dagger Factory for PlayerMediaSession. The factory holds the module instance plus providers for
 * the session factory and the TV features config. get() resolves both providers and delegates to
 * the static providePlayerMediaSession. That method invokes the module method and rejects a null
 * result.
 */
package com.quadafen.playplex.tv.media.session.dagger;

import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.quadafen.playplex.tv.modulesapi.mediasession.PlayerMediaSession;
import com.quadafen.playplex.tv.modulesapi.mediasession.PlayerMediaSessionFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvVoiceControlsActivityRetainedModule_ProvidePlayerMediaSessionFactory implements Factory<PlayerMediaSession> {
  private final TvVoiceControlsActivityRetainedModule module;

  private final Provider<PlayerMediaSessionFactory> playerMediaSessionFactoryProvider;

  private final Provider<TvFeaturesConfig> featuresConfigProvider;

  public TvVoiceControlsActivityRetainedModule_ProvidePlayerMediaSessionFactory(
      TvVoiceControlsActivityRetainedModule module,
      Provider<PlayerMediaSessionFactory> playerMediaSessionFactoryProvider,
      Provider<TvFeaturesConfig> featuresConfigProvider) {
    this.module = module;
    this.playerMediaSessionFactoryProvider = playerMediaSessionFactoryProvider;
    this.featuresConfigProvider = featuresConfigProvider;
  }

  @Override
  public PlayerMediaSession get() {
    // The same module instance is reused on every call, while both dependencies are resolved again
    // each time.
    return providePlayerMediaSession(module, playerMediaSessionFactoryProvider.get(), featuresConfigProvider.get());
  }

  public static TvVoiceControlsActivityRetainedModule_ProvidePlayerMediaSessionFactory create(
      TvVoiceControlsActivityRetainedModule module,
      Provider<PlayerMediaSessionFactory> playerMediaSessionFactoryProvider,
      Provider<TvFeaturesConfig> featuresConfigProvider) {
    return new TvVoiceControlsActivityRetainedModule_ProvidePlayerMediaSessionFactory(module, playerMediaSessionFactoryProvider, featuresConfigProvider);
  }

  public static PlayerMediaSession providePlayerMediaSession(
      TvVoiceControlsActivityRetainedModule instance,
      PlayerMediaSessionFactory playerMediaSessionFactory, TvFeaturesConfig featuresConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the module must always return a session; a null fails here at injection time rather than
    // later at use.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerMediaSession(playerMediaSessionFactory, featuresConfig));
  }
}
