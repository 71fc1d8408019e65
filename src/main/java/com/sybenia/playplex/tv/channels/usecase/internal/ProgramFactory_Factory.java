/*
 * Creates ProgramFactory objects from a ChannelWrapper and a ProgramLaunchIntentProvider.
 * ProgramFactory is the type taken by the insert and update preview use cases and by the play-next
 * insert use case.
 */
package com.sybenia.playplex.tv.channels.usecase.internal;

import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramLaunchIntentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramFactory_Factory implements Factory<ProgramFactory> {
  private final Provider<ChannelWrapper> channelWrapperProvider;

  /**
   * Holds a Provider of ProgramLaunchIntentProvider; get calls get on it to obtain the actual
   * ProgramLaunchIntentProvider.
   */
  private final Provider<ProgramLaunchIntentProvider> programLaunchIntentProvider;

  public ProgramFactory_Factory(Provider<ChannelWrapper> channelWrapperProvider,
      Provider<ProgramLaunchIntentProvider> programLaunchIntentProvider) {
    this.channelWrapperProvider = channelWrapperProvider;
    this.programLaunchIntentProvider = programLaunchIntentProvider;
  }

  @Override
  public ProgramFactory get() {
    // Both providers are resolved on each call, so each get returns a fresh ProgramFactory.
    return newInstance(channelWrapperProvider.get(), programLaunchIntentProvider.get());
  }

  public static ProgramFactory_Factory create(Provider<ChannelWrapper> channelWrapperProvider,
      Provider<ProgramLaunchIntentProvider> programLaunchIntentProvider) {
    return new ProgramFactory_Factory(channelWrapperProvider, programLaunchIntentProvider);
  }

  /**
   * Argument order follows the ProgramFactory constructor: wrapper first, then launch-intent
   * provider.
   */
  public static ProgramFactory newInstance(ChannelWrapper channelWrapper,
      ProgramLaunchIntentProvider programLaunchIntentProvider) {
    return new ProgramFactory(channelWrapper, programLaunchIntentProvider);
  }
}
