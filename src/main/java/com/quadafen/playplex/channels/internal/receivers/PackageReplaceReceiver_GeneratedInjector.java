package com.quadafen.playplex.channels.internal.receivers;

/**
 * Lets a component fill the injected fields of {@link PackageReplaceReceiver}, which the platform constructs.
 */
public interface PackageReplaceReceiver_GeneratedInjector {
  void injectPackageReplaceReceiver(PackageReplaceReceiver packageReplaceReceiver);
}
