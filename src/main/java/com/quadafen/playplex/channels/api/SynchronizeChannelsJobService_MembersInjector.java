/*
 * Injects a Lazy ChannelManager into a SynchronizeChannelsJobService by writing its channelManager
 * field directly, so the manager is built only when the service first uses it.
 */
package com.quadafen.playplex.channels.api;

import com.quadafen.playplex.channels.internal.ChannelManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SynchronizeChannelsJobService_MembersInjector implements MembersInjector<SynchronizeChannelsJobService> {
  private final Provider<ChannelManager> channelManagerProvider;

  public SynchronizeChannelsJobService_MembersInjector(Provider<ChannelManager> channelManagerProvider) {
    this.channelManagerProvider = channelManagerProvider;
  }

  public static MembersInjector<SynchronizeChannelsJobService> create(
      Provider<ChannelManager> channelManagerProvider) {
    return new SynchronizeChannelsJobService_MembersInjector(channelManagerProvider);
  }

  @Override
  public void injectMembers(SynchronizeChannelsJobService instance) {
    // Each injectMembers call wraps the provider in a fresh Lazy, which calls it at most once and
    // then returns the cached manager.
    injectChannelManager(instance, DoubleCheck.lazy(channelManagerProvider));
  }

  public static void injectChannelManager(SynchronizeChannelsJobService instance,
      Lazy<ChannelManager> channelManager) {
    instance.channelManager = channelManager;
  }
}
