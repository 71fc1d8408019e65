package com.quadafen.playplex.channels.internal.receivers;

/**
 * Lets a component fill the injected fields of {@link ChannelsBootReceiver}, which the platform constructs.
 */
public interface ChannelsBootReceiver_GeneratedInjector {
  void injectChannelsBootReceiver(ChannelsBootReceiver channelsBootReceiver);
}
