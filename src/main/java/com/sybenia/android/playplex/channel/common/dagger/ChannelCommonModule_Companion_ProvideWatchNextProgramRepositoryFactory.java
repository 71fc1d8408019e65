/*
 * Supplies the Watch Next repository as a WatchNextProgramContentResolver, which
 * ChannelCommonModule.Companion builds from a Context and a ChannelWrapper. create() and the
 * constructor only keep the two providers. Each get() resolves both, in that order, and passes
 * them to the static provideWatchNextProgramRepository, which direct callers can also use.
 */
package com.sybenia.android.playplex.channel.common.dagger;

import android.content.Context;
import com.sybenia.android.neutron.channel.usecase.internal.ChannelWrapper;
import com.sybenia.playplex.tv.modulesapi.channelsusecase.WatchNextProgramRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WatchNextProgramRepository through ChannelCommonModule.Companion; every get() wraps the
 * context's content resolver anew.
 */
public final class ChannelCommonModule_Companion_ProvideWatchNextProgramRepositoryFactory implements Factory<WatchNextProgramRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ChannelWrapper> channelWrapperProvider;

  public ChannelCommonModule_Companion_ProvideWatchNextProgramRepositoryFactory(
      Provider<Context> contextProvider, Provider<ChannelWrapper> channelWrapperProvider) {
    this.contextProvider = contextProvider;
    this.channelWrapperProvider = channelWrapperProvider;
  }

  @Override
  public WatchNextProgramRepository get() {
    // Nothing is scoped here, so each call may also get a new ChannelWrapper if that type's own
    // binding is unscoped.
    return provideWatchNextProgramRepository(contextProvider.get(), channelWrapperProvider.get());
  }

  public static ChannelCommonModule_Companion_ProvideWatchNextProgramRepositoryFactory create(
      Provider<Context> contextProvider, Provider<ChannelWrapper> channelWrapperProvider) {
    return new ChannelCommonModule_Companion_ProvideWatchNextProgramRepositoryFactory(contextProvider, channelWrapperProvider);
  }

  public static WatchNextProgramRepository provideWatchNextProgramRepository(Context context,
      ChannelWrapper channelWrapper) {
    // Consumers receive only the WatchNextProgramRepository interface; the resolver type stays
    // hidden behind it.
    return Preconditions.checkNotNullFromProvides(ChannelCommonModule.Companion.provideWatchNextProgramRepository(context, channelWrapper));
  }
}
