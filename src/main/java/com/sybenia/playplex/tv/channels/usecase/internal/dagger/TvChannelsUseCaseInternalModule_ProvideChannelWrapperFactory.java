/*
 * Supplies a ChannelWrapper to Dagger by forwarding to
 * TvChannelsUseCaseInternalModule.provideChannelWrapper, passing a Context taken from the held
 * provider. Each get() call asks the module again, so whether instances are shared depends on the
 * module method and on any scoping around this factory.
 */
package com.sybenia.playplex.tv.channels.usecase.internal.dagger;

import android.content.Context;

import com.sybenia.playplex.tv.channels.usecase.internal.ChannelWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvChannelsUseCaseInternalModule_ProvideChannelWrapperFactory implements Factory<ChannelWrapper> {
  private final TvChannelsUseCaseInternalModule module;

  private final Provider<Context> contextProvider;

  public TvChannelsUseCaseInternalModule_ProvideChannelWrapperFactory(
      TvChannelsUseCaseInternalModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChannelWrapper get() {
    // The Context is fetched from its provider on every call rather than cached when the factory
    // is built.
    return provideChannelWrapper(module, contextProvider.get());
  }

  public static TvChannelsUseCaseInternalModule_ProvideChannelWrapperFactory create(
      TvChannelsUseCaseInternalModule module, Provider<Context> contextProvider) {
    return new TvChannelsUseCaseInternalModule_ProvideChannelWrapperFactory(module, contextProvider);
  }

  public static ChannelWrapper provideChannelWrapper(TvChannelsUseCaseInternalModule module,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null ChannelWrapper.
    return Preconditions.checkNotNullFromProvides(module.provideChannelWrapper(context));
  }
}
