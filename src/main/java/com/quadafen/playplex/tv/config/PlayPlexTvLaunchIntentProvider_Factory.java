/*
 * Builds PlayPlexTvLaunchIntentProvider instances for Dagger. get resolves an IntentFactory from
 * the stored provider and passes it to the constructor. create wraps a provider in a new factory,
 * and newPlayPlexTvLaunchIntentProvider builds directly from an IntentFactory that is already
 * resolved.
 */
package com.quadafen.playplex.tv.config;

import com.quadafen.playplex.utils.intent.IntentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayPlexTvLaunchIntentProvider_Factory implements Factory<PlayPlexTvLaunchIntentProvider> {
  private final Provider<IntentFactory> intentFactoryProvider;

  public PlayPlexTvLaunchIntentProvider_Factory(Provider<IntentFactory> intentFactoryProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public PlayPlexTvLaunchIntentProvider get() {
    // Each call builds a new instance, because this factory caches nothing between calls.
    return provideInstance(intentFactoryProvider);
  }

  public static PlayPlexTvLaunchIntentProvider provideInstance(
      Provider<IntentFactory> intentFactoryProvider) {
    return new PlayPlexTvLaunchIntentProvider(intentFactoryProvider.get());
  }

  public static PlayPlexTvLaunchIntentProvider_Factory create(
      Provider<IntentFactory> intentFactoryProvider) {
    return new PlayPlexTvLaunchIntentProvider_Factory(intentFactoryProvider);
  }

  public static PlayPlexTvLaunchIntentProvider newPlayPlexTvLaunchIntentProvider(
      IntentFactory intentFactory) {
    return new PlayPlexTvLaunchIntentProvider(intentFactory);
  }
}
