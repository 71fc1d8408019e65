package com.quadafen.playplex.tv.error.internal;

/**
 * Lets a component fill the injected fields of {@link TvErrorActivity}, which the platform constructs.
 */
public interface TvErrorActivity_GeneratedInjector {
  void injectTvErrorActivity(TvErrorActivity tvErrorActivity);
}
