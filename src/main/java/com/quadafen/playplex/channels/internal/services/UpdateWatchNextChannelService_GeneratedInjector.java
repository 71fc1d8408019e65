package com.quadafen.playplex.channels.internal.services;

/**
 * Lets a component fill the injected fields of {@link UpdateWatchNextChannelService}, which the platform constructs.
 */
public interface UpdateWatchNextChannelService_GeneratedInjector {
  void injectUpdateWatchNextChannelService(UpdateWatchNextChannelService updateWatchNextChannelService);
}
