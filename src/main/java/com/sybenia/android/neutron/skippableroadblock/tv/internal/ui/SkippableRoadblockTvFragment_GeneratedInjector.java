package com.sybenia.android.neutron.skippableroadblock.tv.internal.ui;

/**
 * Lets a component fill the injected fields of {@link SkippableRoadblockTvFragment}, which the platform constructs.
 */
public interface SkippableRoadblockTvFragment_GeneratedInjector {
  void injectSkippableRoadblockTvFragment(SkippableRoadblockTvFragment skippableRoadblockTvFragment);
}
