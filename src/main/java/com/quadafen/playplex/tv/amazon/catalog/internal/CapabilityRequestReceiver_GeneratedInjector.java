package com.quadafen.playplex.tv.amazon.catalog.internal;

/**
 * Lets a component fill the injected fields of {@link CapabilityRequestReceiver}, which the platform constructs.
 */
public interface CapabilityRequestReceiver_GeneratedInjector {
  void injectCapabilityRequestReceiver(CapabilityRequestReceiver capabilityRequestReceiver);
}
