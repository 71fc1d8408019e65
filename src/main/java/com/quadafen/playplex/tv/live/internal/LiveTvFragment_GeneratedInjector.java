package com.quadafen.playplex.tv.live.internal;

/**
 * Lets a component fill the injected fields of {@link LiveTvFragment}, which the platform constructs.
 */
public interface LiveTvFragment_GeneratedInjector {
  void injectLiveTvFragment(LiveTvFragment liveTvFragment);
}
