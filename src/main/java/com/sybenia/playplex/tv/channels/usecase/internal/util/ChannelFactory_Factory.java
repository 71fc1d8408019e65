/*
 * Builds ChannelFactory instances for Dagger from a ChannelWrapper and a UriWrapper. get()
 * resolves both providers and passes the results to newInstance, which is the single place that
 * calls the constructor, so create() plus get() and a direct newInstance call produce equivalent
 * objects.
 */
package com.sybenia.playplex.tv.channels.usecase.internal.util;

import com.sybenia.playplex.tv.channels.usecase.internal.ChannelWrapper;
import com.sybenia.shared.network.util.UriWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelFactory_Factory implements Factory<ChannelFactory> {
  private final Provider<ChannelWrapper> channelWrapperProvider;

  private final Provider<UriWrapper> uriWrapperProvider;

  public ChannelFactory_Factory(Provider<ChannelWrapper> channelWrapperProvider,
      Provider<UriWrapper> uriWrapperProvider) {
    this.channelWrapperProvider = channelWrapperProvider;
    this.uriWrapperProvider = uriWrapperProvider;
  }

  @Override
  public ChannelFactory get() {
    // Arguments are resolved in constructor order, channel wrapper first and then URI wrapper, and
    // a new ChannelFactory is built on each call.
    return newInstance(channelWrapperProvider.get(), uriWrapperProvider.get());
  }

  public static ChannelFactory_Factory create(Provider<ChannelWrapper> channelWrapperProvider,
      Provider<UriWrapper> uriWrapperProvider) {
    return new ChannelFactory_Factory(channelWrapperProvider, uriWrapperProvider);
  }

  public static ChannelFactory newInstance(ChannelWrapper channelWrapper, UriWrapper uriWrapper) {
    return new ChannelFactory(channelWrapper, uriWrapper);
  }
}
