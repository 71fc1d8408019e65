package com.sybenia.android.neutron.skippableroadblock.tv.internal.ui;

/**
 * Lets a component fill the injected fields of {@link SkippableRoadblockTvActivity}, which the platform constructs.
 */
public interface SkippableRoadblockTvActivity_GeneratedInjector {
  void injectSkippableRoadblockTvActivity(SkippableRoadblockTvActivity skippableRoadblockTvActivity);
}
