package com.ralleria.playplex.tv.player.internal;

/**
 * Lets a component fill the injected fields of {@link TvPlayerActivity}, which the platform constructs.
 */
public interface TvPlayerActivity_GeneratedInjector {
  void injectTvPlayerActivity(TvPlayerActivity tvPlayerActivity);
}
