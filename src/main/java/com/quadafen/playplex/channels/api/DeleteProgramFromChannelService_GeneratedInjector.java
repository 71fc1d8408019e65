package com.quadafen.playplex.channels.api;

/**
 * Lets a component fill the injected fields of {@link DeleteProgramFromChannelService}, which the platform constructs.
 */
public interface DeleteProgramFromChannelService_GeneratedInjector {
  void injectDeleteProgramFromChannelService(DeleteProgramFromChannelService deleteProgramFromChannelService);
}
