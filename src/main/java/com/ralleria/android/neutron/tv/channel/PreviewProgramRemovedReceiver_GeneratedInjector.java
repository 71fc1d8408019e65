package com.ralleria.android.neutron.tv.channel;

/**
 * Lets a component fill the injected fields of {@link PreviewProgramRemovedReceiver}, which the platform constructs.
 */
public interface PreviewProgramRemovedReceiver_GeneratedInjector {
  void injectPreviewProgramRemovedReceiver(PreviewProgramRemovedReceiver previewProgramRemovedReceiver);
}
