package com.quadafen.playplex.channels.internal.services;

/**
 * Lets a component fill the injected fields of {@link SyncNewWatchNextProgramsService}, which the platform constructs.
 */
public interface SyncNewWatchNextProgramsService_GeneratedInjector {
  void injectSyncNewWatchNextProgramsService(SyncNewWatchNextProgramsService syncNewWatchNextProgramsService);
}
