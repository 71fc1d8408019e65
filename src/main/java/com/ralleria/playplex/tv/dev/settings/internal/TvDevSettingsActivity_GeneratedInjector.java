package com.ralleria.playplex.tv.dev.settings.internal;

/**
 * Lets a component fill the injected fields of {@link TvDevSettingsActivity}, which the platform constructs.
 */
public interface TvDevSettingsActivity_GeneratedInjector {
  void injectTvDevSettingsActivity(TvDevSettingsActivity tvDevSettingsActivity);
}
