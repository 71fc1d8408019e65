package com.quadafen.playplex.channels.internal.services;

/**
 * Lets a component fill the injected fields of {@link SyncWatchNextProgramsService}, which the platform constructs.
 */
public interface SyncWatchNextProgramsService_GeneratedInjector {
  void injectSyncWatchNextProgramsService(SyncWatchNextProgramsService syncWatchNextProgramsService);
}
