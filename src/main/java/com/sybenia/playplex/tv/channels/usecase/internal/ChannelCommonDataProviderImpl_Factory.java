/*
 * Creates ChannelCommonDataProviderImpl objects from a ChannelFactory provider and a
 * ChannelWrapper provider; get resolves both providers and hands the results to newInstance.
 */
package com.sybenia.playplex.tv.channels.usecase.internal;

import com.sybenia.playplex.tv.channels.usecase.internal.util.ChannelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelCommonDataProviderImpl_Factory implements Factory<ChannelCommonDataProviderImpl> {
  private final Provider<ChannelFactory> channelFactoryProvider;

  private final Provider<ChannelWrapper> channelWrapperProvider;

  public ChannelCommonDataProviderImpl_Factory(Provider<ChannelFactory> channelFactoryProvider,
      Provider<ChannelWrapper> channelWrapperProvider) {
    this.channelFactoryProvider = channelFactoryProvider;
    this.channelWrapperProvider = channelWrapperProvider;
  }

  @Override
  public ChannelCommonDataProviderImpl get() {
    // Both providers are queried on every call, so each call returns a distinct
    // ChannelCommonDataProviderImpl.
    return newInstance(channelFactoryProvider.get(), channelWrapperProvider.get());
  }

  public static ChannelCommonDataProviderImpl_Factory create(
      Provider<ChannelFactory> channelFactoryProvider,
      Provider<ChannelWrapper> channelWrapperProvider) {
    return new ChannelCommonDataProviderImpl_Factory(channelFactoryProvider, channelWrapperProvider);
  }

  /**
   * The argument order, factory then wrapper, mirrors the ChannelCommonDataProviderImpl
   * constructor.
   */
  public static ChannelCommonDataProviderImpl newInstance(ChannelFactory channelFactory,
      ChannelWrapper channelWrapper) {
    return new ChannelCommonDataProviderImpl(channelFactory, channelWrapper);
  }
}
