package com.quadafen.playplex.tv.hub.internal;

/**
 * Lets a component fill the injected fields of {@link TvMainActivity}, which the platform constructs.
 */
public interface TvMainActivity_GeneratedInjector {
  void injectTvMainActivity(TvMainActivity tvMainActivity);
}
