package com.quadafen.playplex.channels.api;

/**
 * Lets a component fill the injected fields of {@link SynchronizeChannelsJobService}, which the platform constructs.
 */
public interface SynchronizeChannelsJobService_GeneratedInjector {
  void injectSynchronizeChannelsJobService(SynchronizeChannelsJobService synchronizeChannelsJobService);
}
